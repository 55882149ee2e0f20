package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for parsing sub-channel and channel markers
 */
data class SubChannelMarkingDto(
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto>,
    @SerializedName("userFeedMarkers")
    val userSubChannelMarkers: List<UserSubChannelMarkerDto>,
    @SerializedName("userEntityMarkers")
    val channelMarkers: List<ChannelMarkerDto>,
    @SerializedName("userMarkers")
    val userMarkers: List<UserMarkerDto>
) : EkoObjectDto()
