/*
 * Sends message-flag requests through MessageApi, each taking only a message id. Each method gets
 * the API as a Single from AmityHttpClient and chains the request with flatMap, so the request
 * starts only after the API is emitted, and a failure in either step reaches the subscriber.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.flag

import com.elvivik.socialcloud.sdk.chat.data.message.MessageApi
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class MessageFlagRemoteDataStore {

    /**
     * The response comes back as a raw JsonObject, with no mapping to a DTO.
     */
    fun isFlaggedByMe(messageId: String): Single<JsonObject> {
        return AmityHttpClient.get(MessageApi::class)
            .flatMap { it.isFlaggedByMe(messageId) }
    }

    fun flagMessage(messageId: String): Single<MessageQueryDto> {
        return AmityHttpClient.get(MessageApi::class)
            .flatMap { it.flagMessage(messageId) }
    }

    fun unflagMessage(messageId: String): Single<MessageQueryDto> {
        return AmityHttpClient.get(MessageApi::class)
            .flatMap { it.unflagMessage(messageId) }
    }

}
