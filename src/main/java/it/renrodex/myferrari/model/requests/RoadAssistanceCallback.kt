package it.renrodex.myferrari.model.requests

import app.model.RoadAssistanceResponse

class RoadAssistanceCallback(
    private val completion: (Result<RoadAssistanceResponse>) -> Unit
) : (Result<Any>) -> Unit {
    override fun invoke(p1: Result<Any>) {
        handle(p1)
    }

    /**
     * Failure and success exclude each other, so completion runs once. The cast expects a
     * RoadAssistanceResponse body.
     */
    private fun handle(o: Result<Any>) {
        val exception = o.exceptionOrNull()
        if (exception != null) {
            completion(Result.failure(exception))
        }
        if (o.isSuccess) {
            completion(Result.success(o.getOrThrow() as RoadAssistanceResponse))
        }
    }
}
