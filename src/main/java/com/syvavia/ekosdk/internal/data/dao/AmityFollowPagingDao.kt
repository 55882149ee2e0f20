/*
 * Builds Room paging sources over the user_follow table for three lists of a user: followers,
 * following and blocked users. Each helper passes a table name, a query type, a key creator and a
 * sort to generateQueryStreamSQL. It then runs the resulting SimpleSQLiteQuery through
 * queryPagingData, which Room implements. Nothing is stored between calls, so each call returns a
 * new PagingSource.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.keycreator.BlockedKeyCreator
import com.syvavia.ekosdk.internal.keycreator.FollowerKeyCreator
import com.syvavia.ekosdk.internal.keycreator.FollowingKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityFollowPagingDao : DynamicQueryStreamPagingDao<EkoUserFollowStatusEntity> {

    /**
     * Room generates this raw query. Because it observes both the follow entity and AmityPagingId,
     * a write to either table invalidates the returned source and the pager reloads.
     */
    @RawQuery(observedEntities = [EkoUserFollowStatusEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoUserFollowStatusEntity>

    /**
     * Lists followers of userId under the given status filter, sorted by createdAt descending, so
     * the most recently created follow rows come first.
     */
    fun getFollowerPagingSource(
        userId: String,
        followStatusFilter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user_follow",
                additionalPrimaryKeys = emptyMap(),
                queryType = 116,
                dynamicQueryStreamKeyCreator = FollowerKeyCreator(
                    userId,
                    followStatusFilter
                ),
                primaryKeyColumnName = "id",
                order = AmityPagingDao.Order.DESC,
                sortColumn = "createdAt"
            )
        )
    }

    /**
     * Unlike the follower and following queries, this takes no status filter and sorts by
     * updatedAt. A recently updated row therefore leads the list even if it was created long ago.
     */
    fun getBlockedPagingSource(
        userId: String
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user_follow",
                additionalPrimaryKeys = emptyMap(),
                queryType = 124,
                dynamicQueryStreamKeyCreator = BlockedKeyCreator(
                    userId
                ),
                primaryKeyColumnName = "id",
                order = AmityPagingDao.Order.DESC,
                sortColumn = "updatedAt"
            )
        )
    }

    /**
     * Has the same shape as getFollowerPagingSource but uses FollowingKeyCreator. The three
     * helpers use different query types: 116, 124 and 112.
     */
    fun getFollowingPagingSource(
        userId: String,
        followStatusFilter: AmityFollowStatusFilter
    ): PagingSource<Int, EkoUserFollowStatusEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "user_follow",
                additionalPrimaryKeys = emptyMap(),
                queryType = 112,
                dynamicQueryStreamKeyCreator = FollowingKeyCreator(
                    userId,
                    followStatusFilter
                ),
                primaryKeyColumnName = "id",
                order = AmityPagingDao.Order.DESC,
                sortColumn = "createdAt"
            )
        )
    }
}
