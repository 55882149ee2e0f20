package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.service.network.APIBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The load of a Ferrari event's detail (FerrariEventDetailRequest.load): its API on the request's
 * room and parameters; the event, or the failure, goes to completion on the main thread.
 */
fun loadBlock(
    request: FerrariEventDetailRequest,
    completion: (Result<FerrariEvent>) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val result = runCatching {
        APIBuilder.buildService(FerrariEventDetailRequest.API::class.java, request.fullHeaders, request.fullParameters, request.environment)
            .get(request.slug)
    }
    withContext(Dispatchers.Main) { completion(result) }
}
