/*
 * Holds a marker sync response as four lists that Gson fills from the JSON key in each annotation,
 * not from the property name, so renaming a property keeps the wire format.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

internal data class MarkerSyncDto(
    @SerializedName("feedMarkers")
    val subChannelMarkers: List<SubChannelMarkerDto>,
    @SerializedName("userFeedMarkers")
    val userSubChannelMarkers: List<UserSubChannelMarkerDto>,
    @SerializedName("userEntityMarkers")
    val channelMarkers: List<ChannelMarkerDto>,
    @SerializedName("userMarkers")
    val userMarkers: List<UserMarkerDto>
) : EkoObjectDto()
