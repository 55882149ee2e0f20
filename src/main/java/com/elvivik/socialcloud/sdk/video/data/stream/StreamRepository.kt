/*
 * Coordinates streams across the remote store, the local database and the AmityStream model.
 * Creation and fetching call the remote store first and persist the response with
 * StreamQueryPersister. Reads always come back from StreamLocalDataStore and are mapped by
 * StreamModelMapper. Paged lists pair a StreamMediator with a local paging source, and both use
 * the same status keys.
 */
package com.elvivik.socialcloud.sdk.video.data.stream

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import com.elvivik.socialcloud.sdk.video.model.AmityBroadcastResolution
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.socket.request.CreateStreamRequest
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class StreamRepository : EkoObjectRepository() {

    private val defaultPageSize: Int
        get() = 15

    /**
     * Deduplicates the statuses and turns them into API keys. An empty array falls back to IDLE
     * alone, so [] gives only the IDLE key, and [LIVE, LIVE] gives a single LIVE key.
     */
    private fun getFormattedStatuses(statuses: Array<AmityStream.Status>) = if (statuses.isNotEmpty())
        statuses.toSet().map { it.apiKey }.toTypedArray()
    else setOf(AmityStream.Status.IDLE).map { it.apiKey }.toTypedArray()

    /**
     * Fills in the cached entity's thumbnail file and user from the database, then maps it.
     * Returns null when the stream is not stored locally.
     */
    private fun getStream(streamId: String): AmityStream? {
        return StreamLocalDataStore().getStream(streamId)
            ?.let(StreamRepositoryHelper()::attachDataToEntity)
            ?.let(StreamModelMapper()::map)
    }

    fun createStream(title: String, description: String, resolution: AmityBroadcastResolution, thumbnailFileId: String? = null)
            : Single<AmityStream> {
        val createStreamRequest = CreateStreamRequest(title, description, resolution.readableName, thumbnailFileId)

        // The response is persisted before the id of its first stream is read back locally. An
        // empty streams list makes first() throw. If no local row is found, the returned Single
        // never emits.
        return StreamRemoteDataStore().createVideoStreaming(createStreamRequest)
            .flatMap { StreamQueryPersister().persist(it).andThen(Single.just(it.streams.first().streamId)) }
            .flatMap { streamId ->
                getStream(streamId)?.let {
                    Single.just(it)
                } ?: Single.never()
            }
    }

    fun createStreamBroadcaster(
        title: String,
        description: String,
        resolution: AmityBroadcastResolution,
        thumbnailFileId: String? = null
    ): Single<Pair<String, String?>> {
        // Pairs the new stream id with the broadcaster URL, which is null when the stream has no
        // broadcaster data.
        return createStream(title, description, resolution, thumbnailFileId)
            .map { it.streamId to it.broadcasterData?.url }
    }

    fun disposeVideoStreaming(streamId: String): Completable {
        return StreamRemoteDataStore().disposeVideoStreaming(streamId).ignoreElement()
    }

    /**
     * Completes once the fetched response has been persisted and emits no stream itself.
     */
    fun fetchStream(streamId: String): Completable {
        return StreamRemoteDataStore().getVideoStreaming(streamId)
            .flatMapCompletable { StreamQueryPersister().persist(it) }
    }

    fun getLatestSteam(
        statuses: List<String>
    ): Flowable<AmityStream> = StreamLocalDataStore().getLatestStream(statuses)
        .map(StreamModelMapper()::map)

    fun getStreamCollectionPagingData(
        statuses: Array<AmityStream.Status>
    ): Flowable<PagingData<AmityStream>> {
        val formattedStatuses = getFormattedStatuses(statuses).toList()
        // The mediator and the local source get the same formatted statuses, so remote pages and
        // the local query filter alike. Pages hold 15 items without placeholders.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                pageSize = defaultPageSize,
                enablePlaceholders = false
            ),
            mediator = StreamMediator(formattedStatuses),
            localDataProvider = {
                StreamLocalDataStore().getStreamsPagingSource(formattedStatuses)
            },
            mapper = StreamModelMapper()
        ).create().toRx3()
    }

    fun observeStream(
        streamId: String
    ): Flowable<AmityStream> {
        return StreamLocalDataStore().observeStream(streamId)
            .map {
                StreamModelMapper().map(it)
            }
    }
}
