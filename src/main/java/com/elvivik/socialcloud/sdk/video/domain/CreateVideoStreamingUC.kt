/*
 * Forwards a request to create a broadcast stream, with title, description, resolution and an
 * optional thumbnail file id, to a new StreamBroadcasterRepository and returns its Single of
 * broadcaster data.
 */
package com.elvivik.socialcloud.sdk.video.domain

import com.elvivik.socialcloud.sdk.video.StreamBroadcasterRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcasterData

import io.reactivex.rxjava3.core.Single

internal class CreateVideoStreamingUC {
fun execute(
            title: String,
            description: String,
            resolution: AmityBroadcastResolution,
            thumbnailFileId: String? = null
    ): Single<AmityBroadcasterData> {
        return StreamBroadcasterRepository().createVideoStreaming(title, description, resolution, thumbnailFileId)
    }

}
