/*
 * Turns the untyped Result that enqueue hands back into a Result of ProfileNotificationsResponse,
 * so load callers get a typed completion with failures passed through unchanged.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.notifications.ProfileNotificationsResponse

class ProfileNotificationsCallback(
    private val completion: (Result<ProfileNotificationsResponse>) -> Unit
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
            // The cast assumes the payload was parsed as ProfileNotificationsResponse; any other
            // type throws ClassCastException instead of reaching completion.
            completion(Result.success(result.getOrThrow() as ProfileNotificationsResponse))
        }
    }
}
