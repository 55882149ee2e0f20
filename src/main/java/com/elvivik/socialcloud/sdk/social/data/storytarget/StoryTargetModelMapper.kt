/*
 * Converts a stored story-target row into the public AmityStoryTarget model, choosing the model
 * variant from the row's targetType string.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget

internal class StoryTargetModelMapper : ModelMapper<StoryTargetEntity, AmityStoryTarget>() {

    override fun map(entity: StoryTargetEntity): AmityStoryTarget {
        // Only community targets produce a full model that carries both the server and local
        // expiry times. Any other type maps to the UNKNOWN object, and all of the row's data is
        // dropped.
        return when (AmityStory.TargetType.enumOf(entity.targetType)) {
            AmityStory.TargetType.COMMUNITY -> {
                AmityStoryTarget.COMMUNITY(
                    id = entity.id,
                    targetId = entity.targetId,
                    lastStoryExpiresAt = entity.lastStoryExpiresAt,
                    lastStorySeenExpiresAt = entity.lastStorySeenExpiresAt,
                    localLastStoryExpiresAt = entity.localLastStoryExpiresAt,
                    localLastStorySeenExpiresAt = entity.localLastStorySeenExpiresAt,
                    updatedAt = entity.updatedAt
                )
            }
            else -> AmityStoryTarget.UNKNOWN
        }
    }

}
