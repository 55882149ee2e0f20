/*
 * Builds a PartialStreamData snapshot for one stream. It starts a fetch, then takes the first
 * value from ObserveStreamUseCase. From that value it derives liveness, resolution, the
 * broadcaster url and playable urls.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import com.elvivik.socialcloud.sdk.model.video.stream.AmityRecordingData
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.model.video.stream.AmityWatcherData
import com.elvivik.socialcloud.sdk.streamapi.PartialStreamData
import io.reactivex.rxjava3.core.Single

class GetStreamDataUseCase {

    fun execute(streamId: String): Single<PartialStreamData> {
        // fetch data just to make sure stream is already cached before observing it.
        FetchStreamUseCase().execute(streamId).subscribe()

        // The fetch's result is not awaited; only the first observed stream value is used.
        return ObserveStreamUseCase().execute(streamId)
            .firstOrError()
            .map {
                // A live stream gives one FLV watcher url, or an empty string if it has no watcher
                // data. A recorded stream gives the MP4 url of each recording, with empty ones
                // dropped. Any other status gives null.
                val url: List<String>? = when (it.status) {
                    AmityStream.Status.LIVE -> listOf(it.serializedWatcherData?.getUrl(AmityWatcherData.Format.FLV) ?: "")
                    AmityStream.Status.RECORDED ->  it.serializedRecordings.map { it?.getUrl(AmityRecordingData.Format.MP4) ?: "" }.filter { it.isNotEmpty() }
                    else -> null
                }

                // Resolution falls back to SD when the stream has none.
                PartialStreamData(
                    streamId,
                    it.status == AmityStream.Status.LIVE,
                    it.resolution ?: "SD",
                    it.broadcasterData?.url,
                    url)
            }
    }
}
