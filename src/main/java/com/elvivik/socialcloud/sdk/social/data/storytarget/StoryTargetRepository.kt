/*
 * Reads, fetches and updates story targets by combining a local store, a remote store and
 * StoryTargetModelMapper. Cache reads go to StoryTargetLocalDataStore. Network fetches go through
 * StoryTargetRemoteDataStore, and StoryQueryPersister saves the response. The list query hands a
 * single-page mediator and a database stream to SinglePagePagerCreator, so local data and the
 * network refresh come together in one Flowable. The update methods only write local expiry fields
 * and never call the server.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.story.StoryQueryPersister
import com.syvavia.ekosdk.internal.paging.SinglePagePagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

internal class StoryTargetRepository : AmityObjectRepository<StoryTargetEntity, AmityStoryTarget>() {

    override fun queryFromCache(objectId: String): StoryTargetEntity? {
        return StoryTargetLocalDataStore().getStoryTargetById(objectId)
    }

    override fun observeFromCache(objectId: String): Flowable<StoryTargetEntity> {
        return StoryTargetLocalDataStore().observeStoryTarget(objectId)
    }

    /**
     * The object id is split at the first "/": "community/abc" becomes type "community" and id
     * "abc". If there is no "/", both substringBefore and substringAfter return the whole string,
     * so "abc" is sent as both type and id.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return StoryTargetRemoteDataStore()
            .getStoryTarget(
                objectId.substringBefore("/"),
                objectId.substringAfter("/")
            )
            .flatMapCompletable { StoryQueryPersister().persist(it) }
    }

    override fun mapper(): ModelMapper<StoryTargetEntity, AmityStoryTarget> = StoryTargetModelMapper()

    /**
     * Synchronous cache-only lookup that makes no network call; it returns null when no matching
     * row is stored.
     */
    fun getStoryTarget(
        targetType: AmityStory.TargetType,
        targetId: String
    ): AmityStoryTarget? {
        return StoryTargetLocalDataStore()
            .getStoryTarget(
                targetType = targetType,
                targetId = targetId
            )?.let {
                mapper().map(it)
            }
    }

    fun getStoryTargets(
        targets: List<Pair<AmityStory.TargetType, String>>
    ): Flowable<List<AmityStoryTarget>> {
        // The mediator performs the network request and persistence, loadFromDb supplies the
        // stored rows for the same targets, and StoryTargetModelMapper turns the entities into
        // models.
        return SinglePagePagerCreator(
            singlePageMediator = StoryTargetsSinglePageMediator(
                targets = targets
            ),
            loadFromDb = StoryTargetLocalDataStore()
                .getStoryTargets(
                    targets
                ),
            modelMapper = StoryTargetModelMapper()
        ).create()
    }

    /**
     * Writes straight to the local store, with no check that the target row exists, unlike
     * updateStoryTargetLocalLastStoryExpiresAt.
     */
    fun updateStoryTargetLastStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        lastStoryExpiresAt: DateTime?
    ): Completable {
        return StoryTargetLocalDataStore().updateStoryTargetLastStoryExpiresAt(
            targetType = targetType,
            targetId = targetId,
            lastStoryExpiresAt = lastStoryExpiresAt
        )
    }

    fun updateStoryTargetLocalLastStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStoryExpiresAt: DateTime?
    ): Completable {
        // The existence check runs synchronously when this method is called, not when the returned
        // Completable is subscribed.
        StoryTargetLocalDataStore().getStoryTarget(
            targetType = targetType,
            targetId = targetId
        )?.let {
            return StoryTargetLocalDataStore().updateStoryTargetLocalLastStoryExpiresAt(
                targetType = targetType,
                targetId = targetId,
                localLastStoryExpiresAt = localLastStoryExpiresAt
            )
        } ?: run {
            // When no row exists, a new target is created with only the local expiry set and every
            // other expiry null, so this method acts as an update-or-insert.
            return StoryLocalDataStore().createStoryTarget(
                targetType = targetType,
                targetId = targetId,
                lastStoryExpiresAt = null,
                localLastStoryExpiresAt = localLastStoryExpiresAt,
                lastStorySeenExpiresAt = null,
                localLastStorySeenExpiresAt = null
            )
        }
    }

    fun updateStoryTargetLocalLastStorySeenExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStorySeenExpiresAt: DateTime?
    ): Completable {
        return StoryTargetLocalDataStore().updateStoryTargetLocalLastStorySeenExpiresAt(
            targetType = targetType,
            targetId = targetId,
            localLastStorySeenExpiresAt = localLastStorySeenExpiresAt
        )
    }
}
