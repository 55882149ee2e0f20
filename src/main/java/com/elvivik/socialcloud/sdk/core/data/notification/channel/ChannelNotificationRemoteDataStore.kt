/*
 * Calls the channel push-notification API through AmityHttpClient. Both methods first get a
 * ChannelNotificationApi as a Single and then flatMap into the actual request, so any failure to
 * get the client or to make the call reaches the caller as the Single's error.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.channel

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class ChannelNotificationRemoteDataStore {

    fun getSetting(channelId: String): Single<EkoPushNotificationEventDto> {
        return AmityHttpClient.get(ChannelNotificationApi::class)
            .flatMap {
                it.getSetting(channelId = channelId)
            }
    }

    fun saveSetting(channelId: String, allowed: Boolean): Single<JsonObject> {
        // The request is built before the client is fetched, from the channel ID and the allowed
        // flag.
        val request = NotificationSaveSettingsRequest.Channel(
            channelId,
            allowed
        )
        return AmityHttpClient.get(ChannelNotificationApi::class)
            .flatMap {
                it.saveSetting(request)
            }
    }
}
