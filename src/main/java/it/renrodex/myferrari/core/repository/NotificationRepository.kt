/*
 * Registers and removes the device's push notification token through NotificationApi, wrapping the
 * token in the same request body type for both calls; each call runs on the IO dispatcher and
 * reports errors as a failed Result.
 */
package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.NotificationApi
import it.renrodex.myferrari.model.notifications.NotificationTokenRegisterBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository @Inject constructor(
    private val notificationApi: NotificationApi
) : INotificationRepository {


    /**
     * Returns a Unit result whatever the api sends back.
     */
    override suspend fun notificationTokenRegister(token: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { notificationApi.notificationTokenRegister(NotificationTokenRegisterBody(token)) }
    }

    /**
     * Deregisters the device token, so no more pushes are sent to it.
     */
    override suspend fun removeToken(token: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { notificationApi.notificationTokenDeregister(NotificationTokenRegisterBody(token)) }
    }


}
