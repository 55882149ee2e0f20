/*
 * Builds a paged Room query over the reaction table for one referenced object, optionally narrowed
 * to a single reaction name. getReactionPagingSource wraps its filters in a ReactionKeyCreator and
 * passes that, with table, key column, page size and descending createdAt order, to the inherited
 * generateQueryStreamSQL. The resulting SQL then runs through the Room-generated queryPagingData.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.keycreator.ReactionKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
internal interface AmityReactionPagingDao : DynamicQueryStreamPagingDao<EkoReactionEntity> {
    /**
     * Listing both entities makes Room invalidate the returned PagingSource whenever reaction rows
     * or paging-id rows change, so the pages reload.
     */
    @RawQuery(observedEntities = [EkoReactionEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoReactionEntity>

    fun getReactionPagingSource(
        referenceType: AmityReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): PagingSource<Int, EkoReactionEntity> {
        return queryPagingData(
            generateQueryStreamSQL(
                tableName = "reaction",
                primaryKeyColumnName = "reactionId",
                pageSize = 111,
                dynamicQueryStreamKeyCreator = ReactionKeyCreator(
                    referenceType = referenceType,
                    referenceId = referenceId,
                    name = reactionName
                ),
                order = AmityPagingDao.Order.DESC,
                sortColumn = "createdAt"
            )
        )
    }
}
