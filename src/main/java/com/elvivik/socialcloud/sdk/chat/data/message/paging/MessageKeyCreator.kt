/*
 * Builds the SQL row filter and the key map for a paged message query stream. getFilterQuery joins
 * a condition from the subchannel, tags, deleted state, type and, optionally, parent. toMap turns
 * every constructor value into a string or boolean.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.paging

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.keycreator.toSqlArray

internal class MessageKeyCreator(
    private val subChannelId: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?,
    private val sortOption: AmityMessageQuerySortOption,
    private val dataType: String?,
    private val aroundMessageId: String?,
    private val uniqueId: String? = null
) : DynamicQueryStreamKeyCreator {

    /**
     * Starts with the subchannel match and appends each optional clause with a leading " and ", so
     * an empty tag set, a null isDeleted or a null or empty type adds nothing. Single quotes are
     * doubled to escape them, so o'k becomes 'o''k'.
     */
    private fun getConditionStatement(
        subChannelId: String,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        isDeleted: Boolean?,
        type: String?
    ): String {

        var conditionStatement = ""

        conditionStatement += "message.subChannelId = '${subChannelId.replace("'", "''")}'"

        // Keeps only messages that have at least one listed tag in message_tag.
        val includingClause = if (includingTags.isEmpty()) {
            ""
        } else {
            " and message.uniqueId IN (SELECT messageId from message_tag where tagName IN (${includingTags.toSqlArray()}))"
        }

        // Drops any message that has a listed tag, even when it also matches an including tag.
        val excludingClause = if (excludingTags.isEmpty()) {
            ""
        } else {
            " and message.uniqueId not IN (SELECT messageId from message_tag where tagName IN (${excludingTags.toSqlArray()}))"
        }

        // With null, deleted and non-deleted messages both pass.
        val deletedClause = when (isDeleted) {
            null -> ""
            true -> " and message.isDeleted = 1"
            false -> " and message.isDeleted = 0"
        }

        val typeClause = if (type.isNullOrEmpty()) "" else " and message.type == '${type.replace("'", "''")}'"

        conditionStatement += includingClause
        conditionStatement += excludingClause
        conditionStatement += deletedClause
        conditionStatement += typeClause

        return conditionStatement
    }

    /**
     * Only subChannelId, parentId (when filtering by parent), tags, isDeleted and type filter rows.
     * Sort, around and uniqueId values reach the key only through toMap.
     */
    override fun getFilterQuery(): String {
        // The parent clause goes last. With filtering on, a null parentId selects rows whose
        // parentId is null, since "= null" would match no row in SQL.
        val parentClause = when {
            !isFilterByParentId -> ""
            parentId == null -> " and message.parentId is null"
            else -> " and message.parentId = '${parentId.replace("'", "''")}'"
        }
        return getConditionStatement(
            subChannelId,
            includingTags,
            excludingTags,
            isDeleted,
            dataType
        ) + parentClause
    }

    /**
     * parentId and isDeleted become "null" through toString, and aroundMessageId and uniqueId
     * become "null" when absent. A null dataType becomes "", so null and empty types give the same
     * entry.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "subChannelId" to subChannelId,
            "parentId" to parentId.toString(),
            "isFilterByParentId" to isFilterByParentId,
            "includingTags" to includingTags.get().toString(),
            "excludingTags" to excludingTags.get().toString(),
            "isDeleted" to isDeleted.toString(),
            "sortOption" to sortOption.apiKey,
            "dataType" to (dataType ?: ""),
            "aroundMessageId" to (aroundMessageId ?: "null"),
            "uniqueId" to (uniqueId ?: "null")
        )
    }
}
