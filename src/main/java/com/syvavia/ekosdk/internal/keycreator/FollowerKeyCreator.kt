/*
 * Builds the SQL condition and key map for follow rows whose targetUserId is the given user and
 * whose status is one of the filter's statuses.
 */
package com.syvavia.ekosdk.internal.keycreator

import android.database.DatabaseUtils
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter

class FollowerKeyCreator(private val userId: String,
                         private val followStatusFilter: AmityFollowStatusFilter) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement()
    }

    private fun getConditionStatement(): String {
        return "user_follow.targetUserId = ${DatabaseUtils.sqlEscapeString(userId)}" +
                " and user_follow.status IN (${getFollowStatusesAsArrayString()})"
    }

    private fun getFollowStatusesAsArrayString(): String {
        val sb = StringBuilder()
        // Each status is written by its string form inside single quotes, the first on its own and
        // the rest after a comma, so statuses s1 and s2 give 's1', 's2'.
        for ((index, type) in followStatusFilter.statuses.withIndex()) {
            when (index) {
                0 -> sb.append("${'\''}$type${'\''}")
                else -> sb.append(", ${'\''}$type${'\''}")
            }
        }

        return sb.toString()
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "userId" to userId,
            "followStatusFilter" to followStatusFilter.apiKey
        )
    }
}
