/*
 * Exposes the stream endpoints of StreamApi as RxJava Singles for the repository layer. Each
 * method first asks AmityHttpClient for a StreamApi instance and then flatMaps into the matching
 * endpoint. No request runs until the caller subscribes, and a failure to obtain the client
 * arrives through the same error path. The class keeps no state, so callers create a new instance
 * per call.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoStreamListDto
import com.syvavia.ekosdk.internal.api.dto.EkoStreamQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest

import io.reactivex.rxjava3.core.Single

internal class StreamRemoteDataStore {

    fun createVideoStreaming(request: CreateStreamRequest): Single<EkoStreamListDto> {
        return AmityHttpClient.get<StreamApi>()
            .flatMap { it.createVideoStreaming(request) }
    }

    fun disposeVideoStreaming(streamId: String): Single<EkoStreamListDto> {
        return AmityHttpClient.get<StreamApi>()
            .flatMap { it.disposeVideoStreaming(streamId) }
    }

    fun getVideoStreaming(streamId: String): Single<EkoStreamListDto> {
        return AmityHttpClient.get<StreamApi>()
            .flatMap { it.getVideoStreaming(streamId) }
    }

    /**
     * All filters are forwarded to StreamApi unchanged and in this order. The limit and token
     * parameters default to null.
     */
    fun queryVideoStreaming(
        isLive: Boolean?,
        statuses: List<String>?,
        userPublicIds: List<String>?,
        sortBy: String?,
        isDeleted: Boolean?,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoStreamQueryDto> {
        return AmityHttpClient.get<StreamApi>()
            .flatMap {
                it.queryVideoStreaming(
                    isLive,
                    statuses,
                    userPublicIds,
                    sortBy,
                    isDeleted,
                    limit,
                    token
                )
            }
    }
}
