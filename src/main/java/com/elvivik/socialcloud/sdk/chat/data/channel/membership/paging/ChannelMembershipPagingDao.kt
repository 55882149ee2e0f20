/*
 * Builds a Room paging source over stored channel memberships for one filtered query. The SQL
 * comes from the inherited generateQueryStreamSQL, limited to rows of the given channel, keyed by
 * userId and sorted on createdAt, and runs through the raw query below. The key creator has to
 * match the one built in ChannelMembershipMediator for the same arguments, or the rows it reads
 * won't line up with the pages that mediator stored.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import co.amity.rxremotemediator.AmityPagingDao
import co.amity.rxremotemediator.AmityPagingId

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagingDao

@Dao
interface ChannelMembershipPagingDao : DynamicQueryStreamPagingDao<ChannelMembershipEntity> {

    fun getChannelMembershipPagingSource(
        channelId: String,
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?,
        roles: AmityRoles,
        sortOption: AmityChannelMembershipSortOption?
    ): PagingSource<Int, ChannelMembershipEntity> {
        // Null or FIRST_CREATED sorts oldest first; any other sort option gives newest first by
        // createdAt.
        val order =
            if (sortOption == null || sortOption == AmityChannelMembershipSortOption.FIRST_CREATED) {
                AmityPagingDao.Order.ASC
            } else {
                AmityPagingDao.Order.DESC
            }
        return queryPagingData(
            generateQueryStreamSQL(
                "channel_membership",
                "userId",
                mapOf("channelId" to channelId),
                ChannelMembershipKeyCreator(
                    channelId,
                    roles,
                    memberships,
                    isMuted,
                    sortOption
                ),
                103,
                order,
                "createdAt"
            )
        )
    }

    /**
     * Observing both the membership table and the paging ID table makes Room invalidate the paging
     * source when either one changes.
     */
    @RawQuery(observedEntities = [ChannelMembershipEntity::class, AmityPagingId::class])
    override fun queryPagingData(sqlQuery: SimpleSQLiteQuery): PagingSource<Int, ChannelMembershipEntity>
}
