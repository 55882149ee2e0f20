/*
 * Exposes channel notification settings as reactive types. Each call creates a new
 * ChannelNotificationRemoteDataStore. Reads map the push-notification DTO into
 * AmityChannelNotificationSettings.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.channel

import com.elvivik.socialcloud.sdk.model.chat.notification.AmityChannelNotificationSettings
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ChannelNotificationRepository {

    fun getNotificationSettings(channelId: String): Single<AmityChannelNotificationSettings> {
        return ChannelNotificationRemoteDataStore().getSetting(channelId)
            .map { pushNotificationDto -> EkoPushNotificationMapper().mapToChannelNotificationSettings(pushNotificationDto) }
    }

    fun saveNotificationSettings(channelId: String, allowed: Boolean): Completable {
        // ignoreElement drops the JSON reply, so callers only learn whether the save finished or
        // failed.
        return ChannelNotificationRemoteDataStore().saveSetting(channelId, allowed)
            .ignoreElement()
    }
}
