/*
 * Pairs per-channel markers with per-user markers taken from one marker query response.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * channelMarkers is read from the userEntityMarkers key.
 */
internal data class ChannelMarkerQueryDto(@SerializedName("userEntityMarkers") val channelMarkers: List<ChannelMarkerDto>,
                                          @SerializedName("userMarkers") val userMarkers: List<UserMarkerDto>) : EkoObjectDto()
