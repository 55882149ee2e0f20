/*
 * Repository for community notification settings that creates a fresh
 * CommunityNotificationRemoteDataStore on every call. Reads map the DTO into
 * AmityCommunityNotificationSettings.
 */
package com.elvivik.socialcloud.sdk.core.data.notification.community

import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationEvent
import com.elvivik.socialcloud.sdk.model.social.notification.AmityCommunityNotificationSettings
import com.syvavia.ekosdk.internal.mapper.EkoPushNotificationMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CommunityNotificationRepository {

    fun getNotificationSettings(communityId: String): Single<AmityCommunityNotificationSettings> {
        return CommunityNotificationRemoteDataStore().getSetting(communityId)
            .map { pushNotificationDto -> EkoPushNotificationMapper().mapToCommunityNotificationSettings(pushNotificationDto) }
    }

    fun saveNotificationSettings(
        communityId: String,
        isEnabled: Boolean,
        eventModifiers: List<AmityCommunityNotificationEvent.MODIFIER>?
    ): Completable {
        // Modifiers, including null, are forwarded as given, and ignoreElement turns the JSON
        // reply into plain completion or error.
        return CommunityNotificationRemoteDataStore().saveSetting(communityId, isEnabled, eventModifiers)
            .ignoreElement()
    }

}
