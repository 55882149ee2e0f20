/*
 * Asks StreamRepository to create a stream broadcaster from a title, description, resolution and
 * optional thumbnail file id, returning the repository's Single of a string pair unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import io.reactivex.rxjava3.core.Single

class CreateStreamBroadcasterUseCase {

    fun execute(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<Pair<String, String>> {
        // A new repository instance is made on every call; nothing is kept between calls.
        val repository = StreamRepository()
        return repository.createStreamBroadcaster(title, description, resolution, thumbnailFileId)
    }

}
