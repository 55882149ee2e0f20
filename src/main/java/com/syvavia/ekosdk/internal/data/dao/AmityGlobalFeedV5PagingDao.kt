/*
 * Builds a Room PagingSource of global-feed posts from the post table, keyed by postId in
 * ascending order. It matches AmityGlobalFeedPagingDao in shape and differs only in using query
 * type 106 instead of 104.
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
internal interface AmityGlobalFeedV5PagingDao: QueryStreamPagingDao<PostEntity> {
    fun queryGlobalFeedPost(): PagingSource<Int, PostEntity> {
        return queryPagingData(
                generateQueryStreamSQL(
                        tableName = "post",
                        primaryKeyColumnName = "postId",
                        queryStreamKeyCreator = GlobalFeedKeyCreator(),
                        queryType = 106,
                        order = AmityPagingDao.Order.ASC
                )
        )
    }

    /**
     * Room implements this query. Writes to the post table or to AmityPagingId invalidate the
     * returned source, so the feed pages reload after either changes.
     */
    @RawQuery(observedEntities = [PostEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, PostEntity>
}
