/*
 * Wraps the two CoreApi summary calls for a slug. Each call runs on the IO dispatcher, and any
 * exception it throws becomes a failed Result instead of propagating to the caller.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.CoreApi
import it.renrodex.myferrari.model.summary.SessionSummary
import it.renrodex.myferrari.model.summary.VehicleSummary
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SummaryRepository @Inject constructor(private val coreApi: CoreApi) : ISummaryRepository {
    override suspend fun vehicleSummary(slug: String): Result<VehicleSummary> = withContext(Dispatchers.IO) {
        runCatching { coreApi.getVehicleSummary(slug) }
    }

    override suspend fun sessionSummary(slug: String): Result<SessionSummary> = withContext(Dispatchers.IO) {
        runCatching { coreApi.getSessionSummary(slug) }
    }
}
