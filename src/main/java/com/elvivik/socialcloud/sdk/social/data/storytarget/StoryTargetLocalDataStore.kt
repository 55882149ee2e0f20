/*
 * Wraps the Room DAOs for story targets behind calls keyed by AmityStory.TargetType, converting
 * the type to its apiKey string before each query. Reads are synchronous and return null when no
 * row matches, except for the two methods that return streams. Writes return Completables. Saving
 * first merges each incoming entity with its stored copy, so a server refresh replaces the server
 * fields but keeps the locally tracked expiry values.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.data.UserDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

internal class StoryTargetLocalDataStore {
    fun getStoryTarget(
        targetType: AmityStory.TargetType,
        targetId: String
    ): StoryTargetEntity? {
        // Runs the query synchronously on the calling thread.
        return UserDatabase.get()
            .storyTargetDao().getStoryTarget(targetType.apiKey, targetId)
    }

    fun getStoryTargetById(
        uniqueId: String
    ): StoryTargetEntity? {
        return UserDatabase.get().storyTargetDao().getByIdNowImpl(uniqueId)
    }

    /**
     * The paging DAO turns the list of type and id pairs into a raw query, and the stream emits
     * again whenever the tables it observes change.
     */
    fun getStoryTargets(
        targets: List<Pair<AmityStory.TargetType, String>>
    ): Flowable<List<StoryTargetEntity>> {
        return UserDatabase.get().storyTargetPagingDao().getStoryTargetByTargets(targets)
    }

    fun observeStoryTarget(
        uniqueId: String
    ): Flowable<StoryTargetEntity?> {
        return UserDatabase.get().storyTargetDao().observeStory(uniqueId)
    }

    fun saveStoryTarget(
        storyTargets: List<StoryTargetEntity>
    ): Completable {
        // Nothing is read or written until subscription, and then the work runs on the io
        // scheduler. Each target costs one lookup query before the single batch save.
        return Completable.fromAction {
            // keep the locally tracked expiry values of targets already stored
            storyTargets.forEach { storyTarget ->
                val existedStoryTarget =
                    UserDatabase.get()
                        .storyTargetDao()
                        .getStoryTarget(storyTarget.targetType, storyTarget.targetId)
                // Mapped DTOs never carry the local fields, so without this copy the save would
                // replace them with the fresh entity's values.
                existedStoryTarget?.let {
                    storyTarget.localLastStoryExpiresAt = it.localLastStoryExpiresAt
                    storyTarget.localLastStorySeenExpiresAt = it.localLastStorySeenExpiresAt
                }
            }
            UserDatabase.get()
                .storyTargetDao().save(storyTargets)
        }.subscribeOn(Schedulers.io())
    }

    fun updateStoryTargetLastStoryExpiresAt(
        targetType: AmityStory.TargetType, targetId: String, lastStoryExpiresAt: DateTime?
    ): Completable {
        return UserDatabase.get()
            .storyTargetDao()
            .updateStoryTargetLastStoryExpiresAt(targetType.apiKey, targetId, lastStoryExpiresAt)
    }

    fun updateStoryTargetLocalLastStoryExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStoryExpiresAt: DateTime?
    ): Completable {
        return UserDatabase.get()
            .storyTargetDao()
            .updateStoryTargetLocalLastStoryExpiresAt(
                targetType.apiKey,
                targetId,
                localLastStoryExpiresAt
            )
    }

    fun updateStoryTargetLocalLastStorySeenExpiresAt(
        targetType: AmityStory.TargetType,
        targetId: String,
        localLastStorySeenExpiresAt: DateTime?
    ): Completable {
        return UserDatabase.get()
            .storyTargetDao()
            .updateStoryTargetLocalLastStorySeenExpiresAt(
                targetType.apiKey,
                targetId,
                localLastStorySeenExpiresAt
            )
    }
}
