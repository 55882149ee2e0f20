/*
 * Describes one story list query for the dynamic query stream. getFilterQuery gives an SQL
 * condition that selects the target's non-deleted, unexpired stories, and toMap gives the target
 * and sort option that identify the query.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import org.joda.time.DateTime

internal class StoryKeyCreator(
    private val targetType: AmityStory.TargetType,
    private val targetId: String,
    private val sortOption: AmityStorySortOption
) : DynamicQueryStreamKeyCreator {

    private fun getConditionStatement(
        targetType: String,
        targetId: String
    ): String {
        // The cutoff is taken on each call to getFilterQuery and inlined as epoch milliseconds, so
        // stories whose storyExpiresAt is not after that moment are left out.
        val now = DateTime.now().millis
        return "story.targetType = '${quoteLiteral(targetType)}' and story.targetId = '${quoteLiteral(targetId)}' and story.isDeleted = 0 and " +
                "story.storyExpiresAt > '${now}'"
    }

    /**
     * Doubles single quotes so the value stays inside its SQL string literal; an ID a'b becomes
     * a''b.
     */
    private fun quoteLiteral(value: String): String {
        return value.replace("'", "''")
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(targetType.apiKey, targetId)
    }

    /**
     * sortOption is part of the key but not of the filter.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            "targetId" to targetId,
            "targetType" to targetType.apiKey,
            "sortOption" to sortOption.apiKey
        )
    }
}
