/*
 * Supplies a Room paging source of user rows for the users who read a message. The read variant of
 * the SQL comes from generateQueryStreamSQL, with a MessageReadUsersKeyCreator holding the message
 * id and filters, and queryPagingData runs it.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface MessageReadUsersPagingDao : DynamicQueryStreamPagingDao<UserEntity> {

    /**
     * Changes to user rows or to paging ids trigger invalidation, so pages stay current as either
     * table is written.
     */
    @RawQuery(observedEntities = [UserEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, UserEntity>

    /**
     * The call passes an ascending order over userId and a limit of 125.
     */
    fun getMessageReadUsersPagingSource(
        messageId: String,
        memberships: List<MessageReadMembershipFilter>
    ): PagingSource<Int, UserEntity> =
        queryPagingData(
            generateQueryStreamSQL(
                tableName = "user",
                primaryKeyColumnName = "userId",
                dynamicQueryStreamKeyCreator = MessageReadUsersKeyCreator(messageId, memberships),
                limit = 125,
                order = AmityPagingDao.Order.ASC
            )
        )
}
