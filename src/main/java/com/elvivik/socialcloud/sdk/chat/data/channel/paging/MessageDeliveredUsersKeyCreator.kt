/*
 * Keys a paged stream of the users a message was delivered to, by message id and membership
 * filters.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import com.elvivik.socialcloud.sdk.model.chat.message.MessageDeliveredMembershipFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class MessageDeliveredUsersKeyCreator(
    private val messageId: String,
    private val memberships: List<MessageDeliveredMembershipFilter>,
) : DynamicQueryStreamKeyCreator {

    override fun getFilterQuery(): String {
        // matches every row; no filtering is applied here
        return " true"
    }

    /**
     * messageId and memberships reach the stream only through this map, since getFilterQuery
     * ignores them.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "messageId" to messageId,
            "memberships" to memberships
        )
    }
}
