/*
 * Creates a stored stream session record and emits its id. It reads the stream's current state
 * once and builds an id whose prefix depends on whether the stream is live. It then stores the
 * record through StreamSessionRepository, with all of this work subscribed on the IO scheduler.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.data.stream.StreamRepository
import com.syvavia.ekosdk.internal.repository.stream.StreamSessionRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class CreateStreamSessionUseCase {

    fun execute(streamId: String, title: String, startedAt: DateTime, resolution: String): Single<String> {
        // firstOrError uses only the first emission, so a later status change does not create a
        // second session; a stream that completes empty fails the Single.
        return StreamRepository().observeStream(streamId)
            .firstOrError()
            .map {
                // Any status other than LIVE, such as RECORDED, gets playback_; a live stream
                // yields live_ followed by the hex string of a new ObjectId.
                val prefix = if (it.status == AmityStream.Status.LIVE) "live_" else "playback_"
                val streamSessionId = "$prefix${ObjectId().toHexString()}"

                // The insert runs inside map, so it finishes before the id is emitted, and an
                // exception here fails the Single.
                insertSession(streamSessionId, streamId, title, startedAt, resolution)
                streamSessionId
            }
            .subscribeOn(Schedulers.io())
    }

    private fun insertSession(sessionId: String, streamId: String, title: String, startedAt: DateTime, resolution: String) {
        StreamSessionRepository().createStreamSession(sessionId, streamId, title, startedAt, resolution)
    }

}
