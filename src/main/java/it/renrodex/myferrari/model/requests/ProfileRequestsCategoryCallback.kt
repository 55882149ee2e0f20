/*
 * Converts the untyped Result produced by enqueue into a Result of ProfileRequestCategoryResponse
 * for ProfileRequestsCategoryRequest.load, passing any exception straight on as a failure.
 */
package it.renrodex.myferrari.model.requests

import app.model.ProfileRequestCategoryResponse

class ProfileRequestsCategoryCallback(
    private val completion: (Result<ProfileRequestCategoryResponse>) -> Unit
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
            // The cast trusts that enqueue parsed the body into ProfileRequestCategoryResponse;
            // any other type throws ClassCastException rather than calling completion.
            completion(Result.success(result.getOrThrow() as ProfileRequestCategoryResponse))
        }
    }
}
