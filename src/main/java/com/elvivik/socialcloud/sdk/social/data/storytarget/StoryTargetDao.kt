/*
 * Gives Room access to the storyTarget table. A row can be looked up by its uniqueId or by its
 * targetType and targetId pair, watched as a stream, changed one expiry column at a time, or
 * cleared. The column updates return Completables and match on the type and id pair, not on the
 * uniqueId, so a caller holding only a uniqueId has to read the row first to get that pair.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.room.Dao
import androidx.room.Query
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.joda.time.DateTime

@Dao
internal abstract class StoryTargetDao : EkoObjectDao<StoryTargetEntity>() {

    @Query("select * from storyTarget where targetType = :targetType and targetId = :targetId")
    abstract fun getStoryTarget(targetType: String, targetId: String): StoryTargetEntity?

    @Query("select * from storyTarget where uniqueId = :uniqueId")
    abstract fun getByIdNowImpl(uniqueId: String): StoryTargetEntity?

    @Query("select * from storyTarget where uniqueId = :uniqueId")
    abstract fun observeStory(
        uniqueId: String
    ): Flowable<StoryTargetEntity?>

    /**
     * Each update touches only rows that match both targetType and targetId. If no row matches,
     * nothing changes and no row is created.
     */
    @Query("update storyTarget set lastStoryExpiresAt = :lastStoryExpiresAt where targetType = :targetType and targetId = :targetId")
    abstract fun updateStoryTargetLastStoryExpiresAt(targetType: String, targetId: String, lastStoryExpiresAt: DateTime?): Completable

    @Query("update storyTarget set localLastStoryExpiresAt = :localLastStoryExpiresAt where targetType = :targetType and targetId = :targetId")
    abstract fun updateStoryTargetLocalLastStoryExpiresAt(targetType: String, targetId: String, localLastStoryExpiresAt: DateTime?): Completable

    @Query("update storyTarget set localLastStorySeenExpiresAt = :localLastStorySeenExpiresAt where targetType = :targetType and targetId = :targetId")
    abstract fun updateStoryTargetLocalLastStorySeenExpiresAt(targetType: String, targetId: String, localLastStorySeenExpiresAt: DateTime?): Completable

    /**
     * Meets the base DAO's lookup by delegating to the Room-generated query, because the abstract
     * query method is the one that carries the SQL.
     */
    override fun getByIdNow(uniqueId: String): StoryTargetEntity? {
        return getByIdNowImpl(uniqueId)
    }

    @Query("delete from storyTarget")
    abstract override fun deleteAll()
}
