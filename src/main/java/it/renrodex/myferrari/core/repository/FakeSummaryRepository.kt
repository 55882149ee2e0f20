/*
 * Implements ISummaryRepository with fixed mock data. Both methods ignore the slug, make no call
 * on the injected API and always succeed, returning the same shared mock objects on every call.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.CoreApi
import it.renrodex.myferrari.model.summary.SessionSummary
import it.renrodex.myferrari.model.summary.VehicleSummary
import it.renrodex.myferrari.model.summary.sessionSummaryMock
import it.renrodex.myferrari.model.summary.vehicleSummaryMock

import javax.inject.Inject

class FakeSummaryRepository @Inject constructor(
    private val coreApi: CoreApi,
) : ISummaryRepository {
    override suspend fun sessionSummary(slug: String): Result<SessionSummary> {
        return Result.success(sessionSummaryMock)
    }

    override suspend fun vehicleSummary(slug: String): Result<VehicleSummary> {
        return Result.success(vehicleSummaryMock)
    }
}
