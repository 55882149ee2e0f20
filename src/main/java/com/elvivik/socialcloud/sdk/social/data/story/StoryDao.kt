/*
 * Room DAO for the story table, used to read, observe, count, mark and delete cached stories. Rows
 * are looked up by either uniqueId, the row key, or storyId. The public wrappers pass through to
 * abstract Impl queries that Room generates. Reads return either immediate values or Flowables
 * that re-emit when the table changes, and writes either return Completables or run at once.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.room.Dao
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
internal abstract class StoryDao : EkoObjectDao<StoryEntity>() {

    /**
     * Converts the target type to its API key before querying, since the table stores that string.
     */
    fun getLatestStory(
        targetType: AmityStory.TargetType,
        targetId: String,
        hash: Int,
        nonce: Int,
    ): Flowable<StoryEntity> {
        return getLatestStoryImpl(targetType.apiKey, targetId, hash, nonce)
    }

    /**
     * Selects the most recently updated story for the target whose updatedAt is after the cutoff,
     * skipping stories already listed under the given paging hash and nonce. The stream emits
     * nothing while no row matches.
     */
    @Query(
        "SELECT * from story where story.targetType = :targetType and story.targetId = :targetId " +
                " and story.updatedAt > :now and story.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) " +
                "order by story.updatedAt " +
                " desc limit 1"
    )
    /**
     * The default cutoff is taken once, when this method is called, so the stream only picks up
     * stories updated after that moment.
     */
    abstract fun getLatestStoryImpl(
        targetType: String,
        targetId: String,
        hash: Int,
        nonce: Int,
        now: DateTime = DateTime.now()
    ): Flowable<StoryEntity>

    fun getUniqueIdByStoryId(storyId: String): String? {
        return getUniqueIdByStoryIdImpl(storyId)
    }

    @Query("SELECT story.uniqueId from story where story.storyId = :storyId LIMIT 1")
    abstract fun getUniqueIdByStoryIdImpl(storyId: String): String?

    override fun getByIdNow(uniqueId: String): StoryEntity? {
        return getByIdNowImpl(uniqueId)
    }

    fun getByStoryIdNow(storyId: String): StoryEntity? {
        return getByStoryIdNowImpl(storyId)
    }

    @Query("select * from story where uniqueId = :uniqueId limit 1")
    abstract fun getByIdNowImpl(uniqueId: String): StoryEntity?

    @Query("SELECT story.* from story where story.storyId = :storyId LIMIT 1")
    abstract fun getByStoryIdNowImpl(storyId: String?): StoryEntity?

    @Query("select * from story where storyId = :storyId")
    abstract fun getStory(storyId: String): Flowable<StoryEntity>

    /**
     * Counts only rows whose syncState is in the given list; an empty list gives zero.
     */
    @Query(
        "SELECT COUNT(*) from story where targetType = :targetType and targetId = :targetId and syncState IN (:syncStates)"
    )
    abstract fun getStoryCount(targetType: String, targetId: String, syncStates: List<String>): Int

    @Query("DELETE from story where storyId = :storyId")
    abstract fun hardDeleteStory(storyId: String): Completable

    @Query("update story set syncState = :syncState where uniqueId = :uniqueId")
    abstract fun updateSyncState(uniqueId: String, syncState: String): Completable

    fun observeStory(storyId: String): Flowable<StoryEntity> {
        return observeStoryImpl(storyId)
    }

    @Query("SELECT story.* from story where story.storyId = :storyId LIMIT 1")
    abstract fun observeStoryImpl(storyId: String?): Flowable<StoryEntity>

    /**
     * Sets storyId to its own value, so no data changes, but the write still invalidates the story
     * table and observing Flowables re-emit.
     */
    @Query("update story set storyId = :storyId where storyId = :storyId")
    abstract fun dummyUpdateStory(storyId: String): Completable

    @Query("delete from story")
    abstract override fun deleteAll()

    /**
     * Marks every story still left in the syncing state as failed.
     */
    @Query("UPDATE story set syncState = 'failed' where syncState = 'syncing'")
    abstract fun initSyncStateOnStartup()

    /**
     * Soft delete keeps the row and sets isDeleted, which filters such as StoryKeyCreator's
     * exclude. hardDeleteStory removes the row when subscribed, while hardDeleteNow removes it at
     * once.
     */
    @Query("UPDATE story set isDeleted = 1 where storyId = :storyId")
    abstract fun softDeleteStory(storyId: String): Completable

    @Query("DELETE from story where storyId = :storyId")
    abstract fun hardDeleteNow(storyId: String)

    /**
     * Returns the target's cached stories in any state other than synced, such as syncing or
     * failed.
     */
    @Query(
        "SELECT story.* from story where targetType = :targetType and targetId = :targetId and syncState != 'synced'"
    )
    abstract fun findCache(targetType: String, targetId: String): List<StoryEntity>

    /**
     * Gives the latest expiry among the target's stories in the listed sync states, or null when
     * none match.
     */
    @Query("SELECT storyExpiresAt from story where targetType = :targetType and targetId = :targetId and syncState IN (:syncStates) order by storyExpiresAt DESC LIMIT 1")
    abstract fun getHighestStoryExpiresAt(
        targetType: String,
        targetId: String,
        syncStates: List<String>
    ): DateTime?
}
