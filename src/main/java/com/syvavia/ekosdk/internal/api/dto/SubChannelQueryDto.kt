/*
 * Adds an optional paging token to the inherited sub-channel, message and user lists.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.SubChannelQueryToken
import com.google.gson.annotations.SerializedName

class SubChannelQueryDto(
    @SerializedName("paging")
    val token: SubChannelQueryToken? = null
) : SubChannelListDto()
