/*
 * Fetches the paged active stories for one target from a new StoryRepository, ordered by the given
 * sort option, and hands each emitted PagingData on unchanged as a Flowable stream.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.query

import androidx.paging.PagingData
import androidx.paging.map

import com.elvivik.socialcloud.sdk.api.social.story.AmityStorySortOption
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository

import io.reactivex.rxjava3.core.Flowable

class GetActiveStoriesUseCase {

    /**
     * Each call builds its own StoryRepository, so nothing is kept between calls.
     */
    fun execute(
        targetType: AmityStory.TargetType,
        targetId: String,
        sortOption: AmityStorySortOption
    ): Flowable<PagingData<AmityStory>> {
        return StoryRepository().getActiveStories(targetType, targetId, sortOption)
            .map { pagingData ->
                pagingData.map { story ->
                    story
                }
            }
    }

}
