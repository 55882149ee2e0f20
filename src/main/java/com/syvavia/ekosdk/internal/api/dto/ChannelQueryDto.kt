/*
 * Collects one channel query response: channels, their memberships and a paging token, along with
 * users, files, message previews and message feed infos.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. Any key
 * the JSON omits keeps an empty list or a fresh EkoChannelQueryToken. subChannelInfos is read from
 * messageFeedsInfo.
 */
internal data class ChannelQueryDto(@SerializedName("channels") val channelDtoList: List<EkoChannelDto> = emptyList(),
                                    @SerializedName("channelUsers") val channelMembershipDtoList: List<EkoChannelMembershipDto> = emptyList(),
                                    @SerializedName("paging") val token: EkoChannelQueryToken = EkoChannelQueryToken(),
                                    @SerializedName("users") val users: List<EkoUserDto> = emptyList(),
                                    @SerializedName("files") val files: List<EkoFileDto> = emptyList(),
                                    @SerializedName("messagePreviews") val messagePreviews: List<MessagePreviewDto> = emptyList(),
                                    @SerializedName("messageFeedsInfo") val subChannelInfos: List<SubChannelInfoDto> = emptyList())
