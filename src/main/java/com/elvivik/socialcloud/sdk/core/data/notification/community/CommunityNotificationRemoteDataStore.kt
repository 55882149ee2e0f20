/*
 * Talks to the community push-notification API. Each method obtains a CommunityNotificationApi
 * from AmityHttpClient as a Single and flatMaps into the call. Saving also converts the public
 * event modifiers into the request's own format first.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.community

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoPushNotificationEventDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityNotificationEventRequestMapper
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class CommunityNotificationRemoteDataStore {

    fun getSetting(communityId: String): Single<EkoPushNotificationEventDto> {
        return AmityHttpClient.get(CommunityNotificationApi::class)
            .flatMap {
                it.getSetting(communityId = communityId)
            }
    }

    /**
     * eventModifiers may be null; it is passed unchanged to
     * EkoCommunityNotificationEventRequestMapper.
     */
    fun saveSetting(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>?
    ): Single<JsonObject> {
        // The request combines the community ID, the enabled flag and the mapped modifiers, and it
        // is built before the client is fetched.
        val request = NotificationSaveSettingsRequest.Community(
            communityId,
            isEnabled,
            EkoCommunityNotificationEventRequestMapper().map(eventModifiers)
        )
        return AmityHttpClient.get(CommunityNotificationApi::class)
            .flatMap {
                it.saveSetting(request)
            }
    }

}
