/*
 * getFilterQuery matches user_follow rows whose status is the BLOCKED api key, and toMap holds
 * only the source user id.
 */
package com.syvavia.ekosdk.internal.keycreator

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus

class BlockedKeyCreator(private val userId: String) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement()
    }

    private fun getConditionStatement(): String {
        return " user_follow.status = '${AmityFollowStatus.BLOCKED.apiKey}'"
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "sourceUserId" to userId
        )
    }
}
