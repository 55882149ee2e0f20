/*
 * Fills a story target in place with its syncing and failed story counts and, for community
 * targets, the community record, then returns that same object. The execute method runs the three
 * steps in a fixed order. Each step creates a new StoryRepository or CommunityGetUseCase for its
 * lookup.
 */
package com.elvivik.socialcloud.sdk.social.domain.storytarget.composer

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.elvivik.socialcloud.sdk.social.domain.community.CommunityGetUseCase

class StoryTargetComposerUseCase : ComposerUseCase() {

    private fun addSyncingCount(storyTarget: AmityStoryTarget) {
        storyTarget.syncingStoriesCount =
            StoryRepository().getSyncingStoriesCount(storyTarget.targetType, storyTarget.targetId)
    }

    private fun addFailedCount(storyTarget: AmityStoryTarget) {
        storyTarget.failedStoriesCount =
            StoryRepository().getFailedStoriesCount(storyTarget.targetType, storyTarget.targetId)
    }

    /**
     * Only the COMMUNITY subtype gets a linked object; any other target passes through untouched.
     */
    private fun addTarget(storyTarget: AmityStoryTarget) {
        when (storyTarget) {
            is AmityStoryTarget.COMMUNITY -> {
                val community = CommunityGetUseCase().execute(storyTarget.targetId)
                storyTarget.community = community
            }
        }
    }

    /**
     * The target passed in is changed and returned, so callers see the filled fields on their own
     * instance.
     */
    fun execute(storyTarget: AmityStoryTarget): AmityStoryTarget {
        addSyncingCount(storyTarget)
        addFailedCount(storyTarget)
        addTarget(storyTarget)
        return storyTarget
    }

}
