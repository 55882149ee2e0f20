/*
 * Connects story targets to the generic LiveObjectUseCase by supplying its three hooks: the
 * repository behind StoryTargetEntity, the composer that completes each model, and the
 * STORY_TARGET tombstone type.
 */
package com.elvivik.socialcloud.sdk.social.domain.storytarget.get

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.elvivik.socialcloud.sdk.social.domain.storytarget.composer.StoryTargetComposerUseCase
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

class StoryTargetLiveObjectUseCase : LiveObjectUseCase<StoryTargetEntity, AmityStoryTarget>() {

    /**
     * The composer writes counts and community onto this model and returns the same instance.
     */
    override fun composeModel(model: AmityStoryTarget): AmityStoryTarget {
        return StoryTargetComposerUseCase().execute(model)
    }

    override fun createRepository(): AmityObjectRepository<StoryTargetEntity, AmityStoryTarget> {
        return StoryTargetRepository()
    }

    /**
     * Gives the base class the tombstone category that matches story targets.
     */
    override fun tombstoneModelType(): TombstoneModelType {
        return TombstoneModelType.STORY_TARGET
    }

}
