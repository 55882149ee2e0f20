/*
 * Supplies a Room paging source that reads the local channel table using the condition
 * ChannelKeyCreator builds for the remote stream.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface ChannelPagingDao : DynamicQueryStreamPagingDao<EkoChannelEntity> {

    fun getChannelPagingSource(
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?
    ): PagingSource<Int, EkoChannelEntity> {
        // Query stream type 117 and the key creator match the ones ChannelMediator passes, and
        // channels with the newest lastActivity come first.
        val query = generateQueryStreamSQL(
            tableName = "channel",
            primaryKeyColumnName = "channelId",
            dynamicQueryStreamKeyCreator = ChannelKeyCreator(types, filter, includingTags, excludingTags, isDeleted),
            queryStreamType = 117,
            order = AmityPagingDao.Order.DESC,
            sortBy = "lastActivity"
        )
        return queryPagingData(query)
    }

    /**
     * Listing both entities in observedEntities makes Room invalidate the paging source when
     * channel rows or paging id rows change.
     */
    @RawQuery(observedEntities = [EkoChannelEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, EkoChannelEntity>
}
