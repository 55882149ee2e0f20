/*
 * Exposes the global feed as a Room PagingSource of posts. queryGlobalFeedPost builds query-stream
 * SQL over the post table, keyed by postId in ascending order, and Room runs it through the raw
 * queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.keycreator.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.paging.QueryStreamPagingDao

@Dao
internal interface AmityGlobalFeedPagingDao: QueryStreamPagingDao<PostEntity> {
    /**
     * No sort column is passed here, so the ordering column is whatever default
     * generateQueryStreamSQL applies.
     */
    fun queryGlobalFeedPost(): PagingSource<Int, PostEntity> {
        return queryPagingData(
                generateQueryStreamSQL(
                        tableName = "post",
                        primaryKeyColumnName = "postId",
                        queryStreamKeyCreator = GlobalFeedKeyCreator(),
                        queryType = 104,
                        order = AmityPagingDao.Order.ASC
                )
        )
    }

    /**
     * Because this observes AmityPagingId as well as PostEntity, the source is invalidated when
     * either the posts or the stored paging ids change.
     */
    @RawQuery(observedEntities = [PostEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>
}
