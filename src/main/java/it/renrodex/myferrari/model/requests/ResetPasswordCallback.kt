/*
 * Casts the untyped Result from enqueue to a Result of ResetPassword for
 * ResetPasswordRequest.reset, forwarding any exception unchanged as a failure.
 */
package it.renrodex.myferrari.model.requests

import app.model.ResetPassword

class ResetPasswordCallback(
    private val completion: (Result<ResetPassword>) -> Unit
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
            // A payload that was not parsed as ResetPassword makes this cast throw
            // ClassCastException instead of calling completion.
            completion(Result.success(result.getOrThrow() as ResetPassword))
        }
    }
}
