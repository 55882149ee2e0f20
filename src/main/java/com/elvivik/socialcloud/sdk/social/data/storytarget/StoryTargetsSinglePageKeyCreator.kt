/*
 * Supplies the query-stream key for a multi-target lookup, built only from the list of targets.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class StoryTargetsSinglePageKeyCreator(
    private val targets: List<Pair<AmityStory.TargetType, String>>
) : DynamicQueryStreamKeyCreator {
    /**
     * The filter is empty, so toMap's targets list alone tells one query from another.
     */
    override fun getFilterQuery(): String = ""

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "targets" to targets
        )
    }
}
