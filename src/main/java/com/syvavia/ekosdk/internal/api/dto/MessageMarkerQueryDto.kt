/*
 * Gson maps a marker query response into five marker lists, renaming JSON keys such as
 * contentMarkers, feedMarkers and userEntityMarkers to message, sub-channel and channel marker
 * properties.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

internal data class MessageMarkerQueryDto(
    @SerializedName("contentMarkers")
    val messageMarkers: List<MessageMarkerDto>,
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto>,
    @SerializedName("userFeedMarkers")
    val userSubChannelMarkers: List<UserSubChannelMarkerDto>,
    @SerializedName("userEntityMarkers")
    val channelMarkers: List<ChannelMarkerDto>,
    @SerializedName("userMarkers")
    val userMarkers: List<UserMarkerDto>
): EkoObjectDto()
