/*
 * Carries one sub-channel marker read from JSON: the sub-channel id from feedId, its channel id
 * from entityId, a lastSegment count and a deleted flag.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class SubChannelMarkerDto(
    @SerializedName("feedId")
    val subChannelId: String,
    @SerializedName("entityId")
    val channelId: String,
    @SerializedName("lastSegment")
    val lastSegment: Int,
    @SerializedName("isDeleted")
    val isDeleted: Boolean
) : EkoObjectDto()
