/*
 * Provides Room paging access for story targets, used to fetch a fixed set of targets as one
 * stream through generated raw SQL.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao
import io.reactivex.rxjava3.core.Flowable

@Dao
internal interface StoryTargetPagingDao : QueryStreamPagingDao<StoryTargetEntity> {
    /**
     * Because AmityPagingId is listed as observed, Room runs the query again when either that
     * table or storyTarget changes.
     */
    @RawQuery(observedEntities = [StoryTargetEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, StoryTargetEntity>

    /**
     * Builds the SQL with the shared query-stream helper, using a key creator made from the
     * requested type and id pairs, ascending order, uniqueId as the primary key column and a page
     * size of 129.
     */
    fun getStoryTargetByTargets(targets: List<Pair<AmityStory.TargetType, String>>): Flowable<List<StoryTargetEntity>> {
        return getStoryTargetByTargetsImpl(
            generateQueryStreamSQL(
                tableName = "storyTarget",
                primaryKeyColumnName = "uniqueId",
                queryStreamKeyCreator = StoryTargetsSinglePageKeyCreator(targets),
                order = AmityPagingDao.Order.ASC,
                pageSize = 129
            )
        )
    }
    @RawQuery(observedEntities = [StoryTargetEntity::class, AmityPagingId::class])
    fun getStoryTargetByTargetsImpl(query: SimpleSQLiteQuery): Flowable<List<StoryTargetEntity>>
}
