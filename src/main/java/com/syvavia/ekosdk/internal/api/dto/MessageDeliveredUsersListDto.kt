/*
 * Lists users a message was delivered to, with message and sub-channel markers from the annotated
 * JSON keys; each list defaults to empty, and the class is open so MessageDeliveredUsersQueryDto
 * can extend it.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.google.gson.annotations.SerializedName

internal open class MessageDeliveredUsersListDto(
        @SerializedName("publicUserIds")
        val userIds: List<String> = emptyList(),
        @SerializedName("contentMarkers")
        val messageMarkers: List<MessageMarkerDto> = emptyList(),
        @SerializedName("feedMarkers")
        val subChannelMarkers: List<SubChannelMarkerDto> = emptyList()
)
