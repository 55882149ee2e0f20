package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.notifications.ProfileNotificationsResponse

class ProfileNotificationsCallback(
    private val completion: (Result<ProfileNotificationsResponse>) -> Unit
) : (Result<Any>) -> Unit {
    override fun invoke(p1: Result<Any>) {
        handle(p1)
    }

    /**
     * A Result is either a failure or a success, so exactly one branch runs and completion is
     * called once.
     */
    private fun handle(o: Result<Any>) {
        val exception = o.exceptionOrNull()
        if (exception != null) {
            completion(Result.failure(exception))
        }
        if (o.isSuccess) {
            completion(Result.success(o.getOrThrow() as ProfileNotificationsResponse))
        }
    }
}
