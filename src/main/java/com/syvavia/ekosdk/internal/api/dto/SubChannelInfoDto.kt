/*
 * Maps a JSON object's messageFeedId and name keys to a sub-channel id and name.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

data class SubChannelInfoDto(
    @SerializedName("messageFeedId")
    val subChannelId: String,
    @SerializedName("name")
    val subChannelName: String
) : EkoObjectDto()
