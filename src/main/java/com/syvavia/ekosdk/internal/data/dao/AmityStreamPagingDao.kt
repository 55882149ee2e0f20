/*
 * Builds a paged Room query over the stream table, filtered by a list of statuses. queryStreamList
 * wraps the statuses in a StreamKeyCreator and passes it to the inherited generateQueryStreamSQL,
 * whose SQL runs through the Room-generated queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity
import com.syvavia.ekosdk.internal.keycreator.StreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityStreamPagingDao: DynamicQueryStreamPagingDao<EkoStreamEntity> {

    @RawQuery(observedEntities = [EkoStreamEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoStreamEntity>

    fun queryStreamList(statuses: List<String>): PagingSource<Int, EkoStreamEntity> {
        // Unlike the reaction query, no sortColumn is passed, so the ascending order follows
        // whatever default generateQueryStreamSQL applies.
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "stream",
                primaryKeyColumnName = "streamId",
                pageSize = 120,
                dynamicQueryStreamKeyCreator = StreamKeyCreator(
                    statuses = statuses
                ),
                order = AmityPagingDao.Order.ASC
            )
        )
    }
}
