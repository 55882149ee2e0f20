/*
 * Controls presence for the current user: enable, disable and the enabled check go to one-shot use
 * cases, while heartbeat control goes to a sync engine that may be null.
 */
package com.elvivik.socialcloud.sdk.api.core.presence

import com.elvivik.socialcloud.sdk.core.presence.PresenceSyncEngine
import com.syvavia.ekosdk.internal.usecase.presence.DisablePresenceUseCase
import com.syvavia.ekosdk.internal.usecase.presence.EnablePresenceUseCase
import com.syvavia.ekosdk.internal.usecase.presence.GetPresenceUserSettingUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AmityPresenceService(private val presenceSyncEngine: PresenceSyncEngine?) {

    fun disable(): Completable {
        // The heartbeat stops as soon as disable is called, not when the returned Completable is
        // subscribed.
        presenceSyncEngine?.stopHeartbeat()
        return DisablePresenceUseCase().execute()
    }

    fun enable(): Completable {
        return EnablePresenceUseCase().execute()
    }

    fun isEnabled(): Single<Boolean> {
        return GetPresenceUserSettingUseCase().execute()
    }

    fun startHeartbeat(): Completable {
        // With no engine, the returned Completable never completes or errors, so a subscriber
        // waits indefinitely.
        return presenceSyncEngine?.startHeartbeat() ?: Completable.never()
    }

    fun stopHeartbeat() {
        presenceSyncEngine?.stopHeartbeat()
    }
}
