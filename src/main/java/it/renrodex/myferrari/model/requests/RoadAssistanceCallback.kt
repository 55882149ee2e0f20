/*
 * Narrows the untyped Result from enqueue to a Result of RoadAssistanceResponse for
 * RoadAssistanceRequest.load, passing exceptions through as failures.
 */
package it.renrodex.myferrari.model.requests

import app.model.RoadAssistanceResponse

class RoadAssistanceCallback(
    private val completion: (Result<RoadAssistanceResponse>) -> Unit
) : (Result<Any>) -> Unit {
    override fun invoke(p1: Result<Any>) {
        handle(p1)
    }

    private fun handle(result: Result<Any>) {
        val exception = result.exceptionOrNull()
        if (exception != null) {
            completion(Result.failure(exception))
        }
        if (result.isSuccess) {
            // Success holds a non-null value; if it is not a RoadAssistanceResponse the cast
            // throws.
            completion(Result.success(result.getOrThrow() as RoadAssistanceResponse))
        }
    }
}
