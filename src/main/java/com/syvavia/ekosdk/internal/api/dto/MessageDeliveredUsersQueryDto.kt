/*
 * Adds to the delivered-users lists an optional paging token, read from the JSON key paging, and
 * an optional user query result; both are null when absent.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.MessageDeliveredUsersQueryToken
import com.google.gson.annotations.SerializedName

internal class MessageDeliveredUsersQueryDto(
        @SerializedName("paging")
        val token: MessageDeliveredUsersQueryToken? = null,
        var users: EkoUserQueryDto? = null
): MessageDeliveredUsersListDto()
