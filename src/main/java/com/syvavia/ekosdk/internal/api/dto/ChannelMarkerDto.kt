/*
 * Holds one user's unread count and deleted and mentioned flags for one channel.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON key entityId fills channelId, and isMentioned fills hasMentioned.
 */
internal data class ChannelMarkerDto(
    @SerializedName(value = "entityId") val channelId: String,
    @SerializedName(value = "userId") val userId: String,
    @SerializedName(value = "unreadCount") val unreadCount: Int,
    @SerializedName(value = "isDeleted") val isDeleted: Boolean,
    @SerializedName(value = "isMentioned") val hasMentioned: Boolean
) : EkoObjectDto()
