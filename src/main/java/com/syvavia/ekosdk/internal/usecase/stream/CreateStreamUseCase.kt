/*
 * Creates a stream through StreamRepository from a title, description, resolution and optional
 * thumbnail file id, returning its Single of the new AmityStream unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import io.reactivex.rxjava3.core.Single

class CreateStreamUseCase {

    /**
     * thumbnailFileId defaults to null, so callers may leave it out.
     */
    fun execute(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<AmityStream> {
        val repository = StreamRepository()
        return repository.createStream(title, description, resolution, thumbnailFileId)
    }

}
