package it.renrodex.myferrari.core.repository

import it.renrodex.myferrari.core.network.api.NotificationApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository @Inject constructor(
    private val notificationApi: NotificationApi
) : INotificationRepository {


    /**
     * Runs on the IO dispatcher. Exceptions from the request come back as a failed Result rather
     * than being thrown.
     */
    override suspend fun notificationTokenRegister(token: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { notificationApi.notificationTokenRegisterRequest(token) }
    }


}
