/*
 * Returns StreamRepository's observable stream for an id, rejecting an empty id before the
 * repository is reached.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import io.reactivex.rxjava3.core.Flowable

class ObserveStreamUseCase {

    fun execute(streamId: String): Flowable<AmityStream> {
        // An empty id fails at once with an ITEM_NOT_FOUND AmityException; any non-empty id is
        // passed through without further checks.
        return if (streamId.isEmpty()) {
            Flowable.error(
                AmityException.create(
                    "stream not found",
                    null,
                    AmityError.ITEM_NOT_FOUND
                )
            )
        } else {
            StreamRepository().observeStream(streamId)
        }
    }

}
