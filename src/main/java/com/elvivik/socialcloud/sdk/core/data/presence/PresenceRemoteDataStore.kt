/*
 * Wraps each presence endpoint of PresenceApi in a Single. Every method first gets the API
 * instance from AmityHttpClient, then flatMaps into the matching call, so an error from either
 * step ends the Single with that error. No request is sent until the caller subscribes.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.PresenceSettingDto
import com.syvavia.ekosdk.internal.api.dto.PresenceUserSettingDto
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import com.syvavia.ekosdk.internal.api.socket.request.PresenceUserSettingUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class PresenceRemoteDataStore {

    fun getOnlineUsers(): Single<UserPresenceListDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.getOnlineUsers()
        }
    }

    fun getOnlineUsersCount(): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.getOnlineUsersCount()
        }
    }

    fun getPresenceSetting(): Single<PresenceSettingDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.getPresenceSetting()
        }
    }

    fun getUserPresence(userIds: List<String>): Single<UserPresenceListDto> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.getUserPresence(userIds)
        }
    }

    fun sendPresenceHeartbeat(): Single<JsonObject> {
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.sendPresenceHeartbeat()
        }
    }

    /**
     * The request is built when this method is called, before subscription, so it keeps the enable
     * value passed here however late the Single is subscribed.
     */
    fun updatePresenceUserSetting(enable: Boolean): Single<PresenceUserSettingDto> {
        val request = PresenceUserSettingUpdateRequest(enable)
        return AmityHttpClient.get(PresenceApi::class).flatMap {
            it.updatePresenceUserSetting(request)
        }
    }
}
