/*
 * Bridges the untyped Result from enqueue to a typed ProfileRequestResponse completion for
 * ProfileRequestsRequest.load, forwarding exceptions as failures.
 */
package it.renrodex.myferrari.model.requests

import app.model.ProfileRequestResponse

class ProfileRequestsCallback(
    private val completion: (Result<ProfileRequestResponse>) -> Unit
) : (Result<Any>) -> Unit {
    override fun invoke(p1: Result<Any>) {
        handle(p1)
    }

    private fun handle(result: Result<Any>) {
        val exception = result.exceptionOrNull()
        // A Result holds either a value or an exception, so exactly one of the two branches runs
        // and completion fires once per response.
        if (exception != null) {
            completion(Result.failure(exception))
        }
        if (result.isSuccess) {
            completion(Result.success(result.getOrThrow() as ProfileRequestResponse))
        }
    }
}
