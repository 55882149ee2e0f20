/*
 * Fetches a stream's partial data by id through a StreamBroadcasterRepository created on each
 * call, returning the repository's Single unchanged.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository

import io.reactivex.rxjava3.core.Single

internal class GetVideoStreamingUC {
    fun execute(streamId: String): Single<PartialStreamData> {
        return StreamBroadcasterRepository().getVideoStreaming(streamId)
    }
}
