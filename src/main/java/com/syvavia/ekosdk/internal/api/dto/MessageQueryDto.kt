/*
 * Gson maps a paged message query response into lists of messages, users, files, reactions and
 * sub-channels, plus a paging token.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; the JSON key
 * messageFeeds is read into subChannels.
 */
data class MessageQueryDto(
    @SerializedName("messages")
    var messages: List<EkoMessageDto> = emptyList(),
    @SerializedName("users")
    var users: List<EkoUserDto> = emptyList(),
    @SerializedName("files")
    var files: List<EkoFileDto> = emptyList(),
    @SerializedName("reactions")
    val reactions: List<EkoReactorDto> = emptyList(),
    @SerializedName("paging")
    val token: EkoMessageQueryToken = EkoMessageQueryToken(),
    @SerializedName("messageFeeds")
    val subChannels: List<SubChannelDto> = emptyList()
)
