/*
 * Hands disposal of a stream, by id, to a StreamBroadcasterRepository made on each call and
 * returns its Completable.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository

import io.reactivex.rxjava3.core.Completable

internal class DisposeVideoStreamingUC {
    fun execute(streamId: String): Completable {
        return StreamBroadcasterRepository().disposeVideoStreaming(streamId)
    }
}
