/*
 * Declares suspend lookups of session and vehicle summaries by slug, each wrapped in Result.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.model.summary.SessionSummary
import it.renrodex.myferrari.model.summary.VehicleSummary

interface ISummaryRepository {
    suspend fun sessionSummary(slug: String): Result<SessionSummary>
    suspend fun vehicleSummary(slug: String): Result<VehicleSummary>
}
