/*
 * Loads story targets for a list of (target type, target id) pairs as a Flowable. Every target in
 * each emitted list is completed by StoryTargetComposerUseCase before the list is passed on.
 */
package com.elvivik.socialcloud.sdk.social.domain.storytarget.get

import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.elvivik.socialcloud.sdk.social.domain.storytarget.composer.StoryTargetComposerUseCase

import io.reactivex.rxjava3.core.Flowable

import kotlin.Pair

class GetStoryTargetsUseCase {

    fun execute(targets: List<Pair<AmityStory.TargetType, String>>): Flowable<List<AmityStoryTarget>> {
        return StoryTargetRepository().getStoryTargets(targets)
            .map {
                // Composing runs again on every emission, so counts and community are re-read each
                // time the repository emits.
                it.map { storyTarget ->
                    StoryTargetComposerUseCase().execute(storyTarget)
                }
            }
    }

}
