/*
 * Wraps the three message-marker endpoints as RxJava Singles. Each method first asks
 * AmityHttpClient for the MessageMarkerApi service, then flatMaps into the matching call, so the
 * request is only made once that service Single emits. The class holds no state of its own.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.message

import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageDeliveredUsersRequest
import com.elvivik.socialcloud.sdk.chat.data.marker.readuser.MessageReadUsersRequest
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MessageDeliveredUsersQueryDto
import com.syvavia.ekosdk.internal.api.dto.MessageMarkerQueryDto
import com.syvavia.ekosdk.internal.api.dto.MessageReadUsersQueryDto

import io.reactivex.rxjava3.core.Single

internal class MessageMarkerRemoteDataStore() {

    /**
     * A null messageIds is passed straight through to the API, and null is also the default.
     */
    fun queryMessageMarkers(messageIds: List<String>? = null): Single<MessageMarkerQueryDto> =
        AmityHttpClient.get(MessageMarkerApi::class).flatMap {
            it.queryMessageMarkers(messageIds = messageIds)
        }

    fun queryMessageReadUsers(request: MessageReadUsersRequest): Single<MessageReadUsersQueryDto> =
        AmityHttpClient.get(MessageMarkerApi::class).flatMap {
            // The request fields are passed by position, so their order here must match the order
            // of parameters in MessageMarkerApi.
            it.queryMessageReadUsers(request.messageId, request.memberships, request.limit, request.token)
        }

    fun queryMessageDeliveredUsers(request: MessageDeliveredUsersRequest): Single<MessageDeliveredUsersQueryDto> =
        AmityHttpClient.get(MessageMarkerApi::class).flatMap {
            it.queryMessageDeliveredUsers(request.messageId, request.memberships, request.limit, request.token)
        }
}
