/*
 * Pairs a user id with its last heartbeat time to decide online status.
 */
package com.elvivik.socialcloud.sdk.model.core.presence

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.core.presence.PresenceConfig

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

@Parcelize
data class AmityUserPresence(
    val userId: String,
    val lastHeartbeat: DateTime?
) : Parcelable {
    fun isOnline(): Boolean {
        val expectedOfflineAt = lastHeartbeat?.plusSeconds(PresenceConfig.ONLINE_THRESHOLD)
        // Online only while lastHeartbeat plus ONLINE_THRESHOLD seconds is still ahead of now; a
        // null heartbeat means offline.
        return expectedOfflineAt?.isAfterNow ?: false
    }
}
