/*
 * Reads channel markers from userEntityMarkers and user markers from userMarkers, as a subtype of
 * UserSubChannelMarkerQueryDto.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class SubChannelMarkerQueryDto(
    @SerializedName("userEntityMarkers")
    val channelMarkers: List<ChannelMarkerDto>,
    @SerializedName("userMarkers")
    val userMarkers: List<UserMarkerDto>
) : UserSubChannelMarkerQueryDto()
