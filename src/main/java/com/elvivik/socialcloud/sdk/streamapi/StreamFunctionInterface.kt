/*
 * Declares the stream backend calls used for broadcasting, returning Rx types for asynchronous
 * results; StreamBroadcasterClient keeps the single registered implementation.
 */
package com.elvivik.socialcloud.sdk.streamapi

import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.Pair
import org.joda.time.DateTime

interface StreamFunctionInterface {
    fun createVideoStreaming(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<Pair<String, String>>

    fun disposeVideoStreaming(streamId: String): Completable

    fun createStreamSession(streamId: String, title: String, startedAt: DateTime, resolution: String) : Single<String>

    fun updateStreamSession(sessionId: String, duration: Long?, endedAt: DateTime?): Completable

    fun getStreamData(streamId: String): Single<PartialStreamData>

    /**
     * Takes no arguments and returns nothing, so any result or failure stays inside the
     * implementation.
     */
    fun syncPendingSession()
}
