/*
 * Groups a channel's member presences; isAnyMemberOnline is true only when some member other than
 * the signed-in user passes isOnline.
 */
package com.elvivik.socialcloud.sdk.model.core.presence

import android.os.Parcelable

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient

import kotlinx.parcelize.Parcelize

@Parcelize
data class AmityChannelPresence(
    val channelId: String,
    val userPresences: List<AmityUserPresence>
) : Parcelable {
    val isAnyMemberOnline: Boolean
        get() = userPresences.any { it.isOnline() && it.userId != AmityCoreClient.getUserId() }
}
