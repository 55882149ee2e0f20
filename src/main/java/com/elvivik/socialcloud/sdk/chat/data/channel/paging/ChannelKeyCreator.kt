/*
 * Builds the SQL condition and the key map that identify one channel query stream. getFilterQuery
 * always starts with a channel-type clause. It then adds optional membership, included-tag,
 * excluded-tag and deletion clauses, each as an "and" subquery or comparison on the channel table.
 * toMap gives the same inputs as plain values. ChannelMediator and ChannelPagingDao each build one
 * from the same five arguments, so the remote and local sides describe the same stream.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelHelper
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

class ChannelKeyCreator(
    private val types: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?,
) : DynamicQueryStreamKeyCreator {

    private fun getConditionStatement(
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?
    ): String {
        val sb = StringBuilder()
        // The type clause is always present, so every later clause can start with " and".
        val channelTypes = ChannelHelper.getChannelTypes(types).toSqlArray()
        // quotes are doubled so the id stays a single SQL string literal
        val userId = SessionLocalDataStore().getActiveUserId().replace("'", "''")

        sb.append("channel.channelType IN ($channelTypes)")

        // ALL adds no membership clause. Any other filter keeps only channels for which the active
        // user has a membership row whose value is in filter.memberships.
        if (filter != AmityChannelFilter.ALL) {
            val channelIds =
                "SELECT channelId" +
                        " from channel_membership" +
                        " where membership IN (${filter.memberships.toSqlArray()})" +
                        " and userId = '$userId'"
            sb.append(" and channel.channelId IN ($channelIds)")
        }

        if (includingTags.isNotEmpty()) {
            val channelIds =
                "SELECT channelId" +
                        " from channel_tag" +
                        " where tagName IN (${includingTags.toSqlArray()})"
            sb.append(" and channel.channelId IN ($channelIds)")
        }

        // Excluded tags use not IN. For example, with includingTags ["a"] and excludingTags ["b"],
        // a channel tagged both a and b is dropped.
        if (excludingTags.isNotEmpty()) {
            val channelIds =
                "SELECT channelId" +
                        " from channel_tag" +
                        " where tagName IN (${excludingTags.toSqlArray()})"
            sb.append(" and channel.channelId not IN ($channelIds)")
        }

        // A null value adds no clause, so deleted and live channels are both kept.
        when (isDeleted) {
            true -> sb.append(" and channel.isDeleted = 1")
            false -> sb.append(" and channel.isDeleted = 0")
            null -> {}
        }

        return sb.toString()
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(types, filter, includingTags, excludingTags, isDeleted)
    }

    override fun toMap(): Map<String, Any> {
        // isDeleted is stored as a string because a Map<String, Any> cannot hold null, so null
        // becomes "null".
        return mapOf(
            "types" to ChannelHelper.getChannelTypes(types),
            "filter" to filter.apiKey,
            "includingTags" to includingTags,
            "excludingTags" to excludingTags,
            "isDeleted" to isDeleted.toString()
        )
    }
}
