/*
 * Wraps each marker endpoint of MessageReaderApi in a Single. Every method first obtains the API
 * from AmityHttpClient, then flatMaps into the matching call, so the HTTP request starts only once
 * the client has been emitted. Errors from either step reach the subscriber. Request bodies are
 * built eagerly, before subscription, and the class holds no state.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.reader

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkingDto
import io.reactivex.rxjava3.core.Single

internal class MarkReadRemoteDataStore {

    fun startSubChannelReading(subChannelId: String): Single<SubChannelMarkingDto> {
        return AmityHttpClient.get(MessageReaderApi::class)
            .flatMap { it.startSubChannelReading(subChannelId) }
    }

    fun stopSubChannelReading(subChannelId: String): Single<SubChannelMarkingDto> {
        return AmityHttpClient.get(MessageReaderApi::class)
            .flatMap { it.stopSubChannelReading(subChannelId) }
    }

    fun readSubChannel(subChannelIds: List<String>): Single<SubChannelMarkingDto> {
        val request = ReadSubChannelRequest(subChannelIds)
        return AmityHttpClient.get(MessageReaderApi::class)
            .flatMap { it.readSubChannel(request) }
    }

    fun markMessageDelivered(
        subChannelId: String,
        messageId: String
    ): Single<SubChannelMarkingDto> {
        val request = MarkMessageDeliveredRequest(messageId)
        return AmityHttpClient.get(MessageReaderApi::class)
            .flatMap { it.markMessageDelivered(subChannelId, request) }
    }

    fun markMessageRead(
        subChannelId: String,
        readToSegment: Int
    ): Single<Unit> {
        // The sub-channel id fills both the path and the body's messageFeedId field. The response
        // carries no markers, hence Single<Unit>.
        val request = MarkMessageReadRequest(subChannelId, readToSegment)
        return AmityHttpClient.get(MessageReaderApi::class)
            .flatMap { it.markMessageRead(subChannelId, request) }
    }
}
