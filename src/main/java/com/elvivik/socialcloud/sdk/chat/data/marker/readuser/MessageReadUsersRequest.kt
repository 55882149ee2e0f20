/*
 * Holds a read-users query for one message, with an optional limit and page token.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.readuser

import com.elvivik.socialcloud.sdk.model.chat.message.MessageReadMembershipFilter

class MessageReadUsersRequest(
    val messageId: String,
    private val memberships: List<MessageReadMembershipFilter>,
    val limit: Int? = null,
    val token: String? = null
) {
    /**
     * Maps each filter to its API key. An empty result becomes null rather than an empty list.
     */
    fun getMemberships(): List<String>? {
        return memberships.map {
            it.apiKey
        }.takeIf { it.isNotEmpty() }
    }
}
