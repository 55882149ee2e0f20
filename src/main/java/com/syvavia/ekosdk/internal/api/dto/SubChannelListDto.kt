/*
 * Holds the sub-channel, message and user lists of one JSON response, read from the messageFeeds,
 * messages and users keys.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

/**
 * This class is open so SubChannelQueryDto can add paging; every list defaults to empty.
 */
open class SubChannelListDto(
    @SerializedName("messageFeeds") val subChannels: List<SubChannelDto> = emptyList(),
    @SerializedName("messages") val messages: List<EkoMessageDto> = emptyList(),
    @SerializedName("users") val users: List<EkoUserDto> = emptyList()
)
