/*
 * Gives read and sync access to user presence: one-shot lookups go through use cases, while live
 * syncing goes to the CoreClient sync engine, which may be null.
 */
package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.model.core.presence.AmityOnlineUsersSnapshot
import com.elvivik.socialcloud.sdk.model.core.presence.AmityUserPresence
import com.syvavia.ekosdk.internal.usecase.presence.GetOnlineUsersCountUseCase
import com.syvavia.ekosdk.internal.usecase.presence.GetUserPresencesUseCase
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class AmityUserPresenceRepository internal constructor() {

    /**
     * Read from CoreClient on every access rather than stored, so each call uses whatever engine
     * is set at that moment.
     */
    private val presenceSyncEngine
        get() = CoreClient.presenceSyncEngine

    fun getOnlineUsersSnapshot(): Single<AmityOnlineUsersSnapshot> {
        return AmityOnlineUsersSnapshot.create()
    }

    fun getOnlineUsersCount(): Single<Int> {
        return GetOnlineUsersCountUseCase().execute()
    }

    fun getSyncingUserPresence(): Flowable<List<AmityUserPresence>> {
        // With no engine, the stream completes at once without emitting any list.
        return presenceSyncEngine?.getSyncingUserPresence() ?: Flowable.empty()
    }

    fun getUserPresence(userIds: List<String>): Single<List<AmityUserPresence>> {
        return GetUserPresencesUseCase().execute(userIds)
    }

    /**
     * Omitting viewId uses the same default for sync and unsync; with no engine these calls do
     * nothing.
     */
    fun syncUserPresence(userId: String, viewId: String = "amity-global") {
        presenceSyncEngine?.syncUserPresence(userId, viewId)
    }

    fun unsyncAllUserPresence() {
        presenceSyncEngine?.unsyncAllUserPresence()
    }

    fun unsyncUserPresence(userId: String, viewId: String = "amity-global") {
        presenceSyncEngine?.unsyncUserPresence(userId, viewId)
    }
}
