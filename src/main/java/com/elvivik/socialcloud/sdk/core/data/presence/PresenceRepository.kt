/*
 * Combines remote presence calls with the local presence cache and turns the results into SDK
 * models. Presence lists from the server are persisted first and then converted, while a
 * single-user lookup reads only the cache. Settings calls reduce the DTO to a PresenceConfig or a
 * flag, and heartbeat and setting updates report only success or failure.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.elvivik.socialcloud.sdk.core.data.presence.user.UserPresenceEntityMapper
import com.elvivik.socialcloud.sdk.core.data.presence.user.UserPresenceModelMapper
import com.elvivik.socialcloud.sdk.core.data.presence.user.UserPresencePersister
import com.elvivik.socialcloud.sdk.core.presence.PresenceConfig
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class PresenceRepository {

    fun getOnlineUsers(): Single<List<AmityUserPresence>> {
        return PresenceRemoteDataStore().getOnlineUsers().flatMap {
            persistAndReturnUserPresences(it)
        }
    }

    fun getOnlineUsersCount(): Single<Int> {
        // A missing count field makes the lookup yield null, so such a response fails the Single
        // instead of emitting zero.
        return PresenceRemoteDataStore().getOnlineUsersCount().map { json ->
            json["count"].asInt
        }
    }

    /**
     * Absent fields fall back to defaults: enabled null with heartbeatInterval null gives
     * PresenceConfig(false, -1, presenceSyncInterval or -1).
     */
    fun getPresenceNetworkSetting(): Single<PresenceConfig> {
        return PresenceRemoteDataStore().getPresenceSetting().map { dto ->
            PresenceConfig(
                dto.user.enabled ?: false,
                dto.network.heartbeatInterval ?: -1,
                dto.network.presenceSyncInterval ?: -1
            )
        }
    }

    fun getPresenceUserSetting(): Single<Boolean> {
        // When enabled is absent, false is emitted, matching the network setting.
        return PresenceRemoteDataStore().getPresenceSetting().flatMap { dto ->
            dto.user.enabled?.let { Single.just(it) } ?: Single.just(false)
        }
    }

    /**
     * Reads the local cache synchronously with no network call, and gives null for a user with no
     * cached row.
     */
    fun getUserPresence(userId: String): AmityUserPresence? {
        return PresenceLocalDataStore().getUserPresence(userId)?.let {
            UserPresenceModelMapper().map(it)
        }
    }

    fun getUserPresences(userIds: List<String>): Single<List<AmityUserPresence>> {
        return PresenceRemoteDataStore().getUserPresence(userIds).flatMap {
            persistAndReturnUserPresences(it)
        }
    }

    fun sendPresenceHeartbeat(): Completable {
        return PresenceRemoteDataStore().sendPresenceHeartbeat().ignoreElement()
    }

    fun updatePresenceUserSetting(enable: Boolean): Completable {
        return PresenceRemoteDataStore().updatePresenceUserSetting(enable).ignoreElement()
    }

    /**
     * The list is emitted only after the persister completes and is mapped from the DTO, not read
     * back from the database. A failed persist fails the Single and emits no list.
     */
    private fun persistAndReturnUserPresences(presence: UserPresenceListDto): Single<List<AmityUserPresence>> {
        return UserPresencePersister().persist(presence).toSingle {
            UserPresenceEntityMapper().map(presence.presences).map {
                UserPresenceModelMapper().map(it)
            }
        }
    }
}
