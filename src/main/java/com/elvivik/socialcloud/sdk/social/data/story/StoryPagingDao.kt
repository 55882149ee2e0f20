/*
 * Builds a Room PagingSource of stories for one target by generating query-stream SQL and running
 * it as a raw query. getStoriesPagingSource chooses the order, describes the sort columns and page
 * key, and passes the generated SQL to queryPagingData, which Room implements from its annotation.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface StoryPagingDao : DynamicQueryStreamPagingDao<StoryEntity> {

    /**
     * Rows are sorted first by syncState in the listed sequence, FAILED, SYNCING, then SYNCED,
     * compared by each state's apiKey, and then by createdAt; the limit handed to the generator is
     * 128.
     */
    fun getStoriesPagingSource(
        targetType: AmityStory.TargetType,
        targetId: String,
        sortOption: AmityStorySortOption
    ): PagingSource<Int, StoryEntity> {
        // LAST_CREATED gives DESC, so the newest createdAt comes first; every other sort option
        // gives ASC.
        val order =
            if (AmityStorySortOption.LAST_CREATED == sortOption) AmityPagingDao.Order.DESC else AmityPagingDao.Order.ASC
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "story",
                primaryKeyColumnName = "uniqueId",
                dynamicQueryStreamKeyCreator = StoryKeyCreator(targetType, targetId, sortOption),
                limit = 128,
                order = order,
                sortColumns = listOf(
                    AmityPagingDao.Sorting.Enum(
                        tableName = "story",
                        columnName = "syncState",
                        enums = listOf(
                            AmityStory.State.FAILED,
                            AmityStory.State.SYNCING,
                            AmityStory.State.SYNCED,
                        ).map { it.apiKey }
                    ),
                    AmityPagingDao.Sorting.Column(
                        tableName = "story",
                        columnName = "createdAt",
                        order = order
                    ),
                )
            )
        )
    }

    /**
     * Listing AmityPagingId next to StoryEntity makes Room invalidate the PagingSource when either
     * table changes, not only the story table.
     */
    @RawQuery(observedEntities = [StoryEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, StoryEntity>

}
