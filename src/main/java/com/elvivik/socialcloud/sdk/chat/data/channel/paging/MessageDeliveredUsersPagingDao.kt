/*
 * Supplies a Room paging source of user rows for the users a message was delivered to.
 * getMessageDeliveredUsersPagingSource builds the SQL with the inherited generateQueryStreamSQL,
 * using a MessageDeliveredUsersKeyCreator for the message and membership filters, and passes it to
 * queryPagingData, which Room implements.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface MessageDeliveredUsersPagingDao : DynamicQueryStreamPagingDao<UserEntity> {

    /**
     * Room watches both the user table and the paging-id table, so the returned source is
     * invalidated and reloads when rows or their paging ids change in either one.
     */
    @RawQuery(observedEntities = [UserEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, UserEntity>

    fun getMessageDeliveredUsersPagingSource(
        messageId: String,
        memberships: List<MessageDeliveredMembershipFilter>
    ): PagingSource<Int, UserEntity> =
        queryPagingData(
            generateQueryStreamSQL(
                tableName = "user",
                primaryKeyColumnName = "userId",
                dynamicQueryStreamKeyCreator = MessageDeliveredUsersKeyCreator(messageId, memberships),
                limit = 126,
                order = AmityPagingDao.Order.ASC
            )
        )
}
