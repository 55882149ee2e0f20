/*
 * Gives story data one entry point that draws on a local store, a remote store, a persister and a
 * model mapper. Reads are served from the local store, and results are mapped to AmityStory where
 * needed. Server-side creates and fetches persist the response locally before they complete, so
 * observers of the local store see the result. Ids carrying the "LOCAL_" prefix mark stories that
 * exist only on the device, which changes how deletion works. The repository keeps no state of its
 * own and builds its data stores and mappers fresh on each call.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import java.util.UUID

import org.joda.time.DateTime

@Suppress("unused")
class StoryRepository : AmityObjectRepository<StoryEntity, AmityStory>() {

    /**
     * Page size is 20, so the first load asks for 10 items (20 / 2).
     */
    private fun getDefaultPageSize() = 20

    /**
     * Returns null when the story is not cached. Any cached story whose sync state is not SYNCED
     * throws UNSUPPORTED, so pending or failed local stories cannot be used as live objects.
     */
    override fun queryFromCache(objectId: String): StoryEntity? {
        return StoryLocalDataStore().getStoryNow(objectId)?.apply {
            if (AmityStory.State.enumOf(syncState) != AmityStory.State.SYNCED) {
                throw AmityException.create("Observing unsynced object is not supported by Live Object.", null, AmityError.UNSUPPORTED)
            }
        }
    }

    override fun observeFromCache(objectId: String) = StoryLocalDataStore().observeStory(objectId)

    override fun mapper(): ModelMapper<StoryEntity, AmityStory> = StoryModelMapper()

    /**
     * Completes only after the fetched query model has been persisted, so the cache observed by
     * observeFromCache is already updated by then.
     */
    override fun fetchAndSave(objectId: String): Completable =
        StoryRemoteDataStore().getStory(objectId)
            .flatMapCompletable {
                StoryQueryPersister().persist(it)
            }

    /**
     * Looks only at stories in the FAILED or SYNCING states, which are the ones not yet confirmed
     * by the server.
     */
    fun getHighestStoryExpiresAt(
        targetType: AmityStory.TargetType, targetId: String
    ): DateTime? {
        return StoryLocalDataStore().getHighestStoryExpiresAt(
            targetType, targetId, listOf(AmityStory.State.FAILED, AmityStory.State.SYNCING)
        )
    }

    fun getHighestSyncedStoryExpiresAt(
        targetType: AmityStory.TargetType, targetId: String
    ): DateTime? {
        return StoryLocalDataStore().getHighestStoryExpiresAt(
            targetType, targetId, listOf(AmityStory.State.SYNCED)
        )
    }

    fun getFailedStoriesCount(targetType: AmityStory.TargetType, targetId: String): Int {
        return StoryLocalDataStore().getStoryCount(
            targetType, targetId, listOf(AmityStory.State.FAILED)
        )
    }

    fun getSyncingStoriesCount(targetType: AmityStory.TargetType, targetId: String): Int {
        return StoryLocalDataStore().getStoryCount(
            targetType, targetId, listOf(AmityStory.State.SYNCING)
        )
    }

    /**
     * The query is identified by the hash code of the key creator's map, so key creators that
     * produce equal maps address the same stored query. The nonce is passed through unchanged.
     */
    internal fun getLatestStories(
        targetType: AmityStory.TargetType,
        targetId: String,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityStory> {
        return StoryLocalDataStore().getLatestStories(
            targetType,
            targetId,
            dynamicQueryStreamKeyCreator.toMap().hashCode(),
            nonce
        ).map {
            StoryModelMapper().map(it)
        }
    }

    /**
     * Unlike queryFromCache, this performs no sync-state check, so it returns unsynced stories
     * too.
     */
    fun getStoryNow(storyId: String): AmityStory? {
        return StoryLocalDataStore().getStoryNow(storyId)?.let {
            StoryModelMapper().map(it)
        }
    }

    fun triggerStoryReload(storyId: String) = StoryLocalDataStore().triggerStoryReload(storyId)

    fun getActiveStories(
        targetType: AmityStory.TargetType,
        targetId: String,
        sortOption: AmityStorySortOption,
    ): Flowable<PagingData<AmityStory>> {

        // Paging allows a prefetchDistance of 0 only when placeholders are enabled, so these two
        // settings must change together.
        val config = PagingConfig(
            pageSize = getDefaultPageSize(),
            prefetchDistance = 0,
            enablePlaceholders = true,
            initialLoadSize = getDefaultPageSize() / 2
        )

        // A fresh paging source is created on each invocation, because the pager needs a new
        // source whenever the old one is invalidated.
        val pagerCreator = {
            StoryLocalDataStore().getStoryPagingSource(
                targetType,
                targetId,
                sortOption,
            )
        }

        // The mediator loads pages from the server into the local store, the paging source reads
        // them back, and each entity is mapped to AmityStory before the stream is bridged to
        // RxJava 3.
        return DynamicQueryStreamPagerCreator(
            pagingConfig = config,
            mediator = StoryMediator(
                targetType,
                targetId,
                sortOption,
            ),
            stream = pagerCreator,
            mapper = StoryModelMapper()
        ).create().toRx3()
    }

    /**
     * Emits the id of the first story in the persisted response, or an empty string when the
     * response carries no stories list.
     */
    fun createImageStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ): Single<String> {
        return StoryRemoteDataStore().createImageStory(
            referenceId, targetType, targetId, fileId, storyItems, metadata, imageDisplayMode
        )
            .flatMap { storyQueryModel ->
                StoryQueryPersister().persist(storyQueryModel).andThen(
                    Single.just(storyQueryModel.stories?.first()?.storyId ?: "")
                )
            }
    }

    /**
     * Writes the story only to the local store, with no file id and no server call.
     */
    fun createLocalImageStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ): Completable {
        return StoryLocalDataStore().createImageStory(
            referenceId, targetType, targetId, storyItems, metadata, imageDisplayMode
        )
    }

    fun createLocalVideoStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?
    ): Completable {
        return StoryLocalDataStore().createVideoStory(
            referenceId, targetType, targetId, storyItems, metadata
        )
    }

    fun createVideoStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?
    ): Single<String> {
        return StoryRemoteDataStore().createVideoStory(
            referenceId, targetType, targetId, fileId, storyItems, metadata
        )
            .flatMap { storyQueryModel ->
                StoryQueryPersister().persist(storyQueryModel).andThen(
                    Single.just(storyQueryModel.stories?.first()?.storyId ?: "")
                )
            }
    }

    /**
     * The story is addressed by its referenceId rather than its storyId.
     */
    fun updateStorySyncState(referenceId: String, syncState: AmityStory.State): Completable {
        return StoryLocalDataStore().updateStorySyncState(referenceId, syncState)
    }

    fun findCache(
        targetType: AmityStory.TargetType, targetId: String
    ) = StoryLocalDataStore().findCache(targetType, targetId)

    /**
     * Local deletion is always part of the chain. For a server id such as "abc", the remote delete
     * runs first and the local delete runs only after it succeeds, so a failed remote call leaves
     * the cached copy in place. For "LOCAL_abc", only the local delete runs.
     */
    fun deleteStory(storyId: String, permanent: Boolean): Completable {
        var localCompletable = StoryLocalDataStore().deleteStory(storyId)
        // Locally generated stories have no server copy to delete
        if (!storyId.startsWith("LOCAL_")) {
            localCompletable = StoryRemoteDataStore().deleteStory(storyId, permanent)
                .ignoreElement()
                .andThen(localCompletable)
        }
        return localCompletable
    }

    /**
     * The "LOCAL_" prefix here is the same one deleteStory checks to skip the server call.
     */
    fun generateUniqueId() = "LOCAL_${UUID.randomUUID()}"
}
