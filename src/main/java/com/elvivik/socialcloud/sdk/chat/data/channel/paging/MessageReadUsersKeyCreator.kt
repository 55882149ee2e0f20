/*
 * Describes the paged query for users who read a message by its id and membership filters.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class MessageReadUsersKeyCreator(
    private val messageId: String,
    private val memberships: List<MessageReadMembershipFilter>
) : DynamicQueryStreamKeyCreator {
    /**
     * The constant condition holds for every row, so this filter narrows nothing.
     */
    override fun getFilterQuery(): String {
        return " true"
    }

    /**
     * Both constructor arguments go into the map unchanged.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "messageId" to messageId,
            "memberships" to memberships
        )
    }
}
