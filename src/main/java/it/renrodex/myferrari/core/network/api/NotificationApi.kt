/*
 * Registers and deregisters the device for push notifications, and both POSTs send the same
 * NotificationTokenRegisterBody and expect an empty body back.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.notifications.NotificationTokenRegisterBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {

    @POST("notifications/devices/register")
    suspend fun notificationTokenRegister(@Body body: NotificationTokenRegisterBody): Response<Unit>

    @POST("notifications/devices/deregister")
    suspend fun notificationTokenDeregister(@Body body: NotificationTokenRegisterBody): Response<Unit>
}
