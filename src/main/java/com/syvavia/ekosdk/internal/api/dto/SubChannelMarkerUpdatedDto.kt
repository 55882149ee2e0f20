/*
 * Pairs sub-channel markers from feedMarkers with per-user sub-channel markers from
 * userFeedMarkers, both read as JSON lists.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class SubChannelMarkerUpdatedDto(
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto>,
    @SerializedName("userFeedMarkers")
    val userSubChannelMarkers: List<UserSubChannelMarkerDto>
) : EkoObjectDto()
