/*
 * Builds a paged query over one community's posts: the builder fixes the community ID and collects
 * sort order, deletion flag and feed type, build() copies them into the immutable query, and
 * query() hands them to GetCommunityPostPagingDataUseCase and returns its Flowable of PagingData.
 */
package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityCommunityFeedQuery private constructor(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
) {
    class Builder(private val communityId: String) {
        private var isDeleted: Boolean? = null
        private var sortOption: AmityCommunityFeedSortOption = AmityCommunityFeedSortOption.LAST_CREATED
        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // true maps to null, not true, so no deletion flag is passed; false passes an explicit
            // false. The default null is the same as includeDeleted(true).
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        fun sortBy(sortOption: AmityCommunityFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        @Deprecated("Use reviewStatus() instead")
        fun feedType(feedType: AmityFeedType): Builder {
            this.feedType = feedType
            return this
        }

        fun reviewStatus(reviewStatus: AmityReviewStatus): Builder {
            // Writes the same field as feedType(), so whichever is called last wins; the status is
            // converted through its apiKey.
            this.feedType = AmityFeedType.enumOf(reviewStatus.apiKey)
            return this
        }

        fun build(): AmityCommunityFeedQuery {
            return AmityCommunityFeedQuery(communityId, sortOption, isDeleted, feedType)
        }
    }

    fun query(): Flowable<PagingData<AmityPost>> {
        // A new use case is created on each call, and postTypes is always empty here, so no type
        // filter is passed.
        return GetCommunityPostPagingDataUseCase().execute(
            communityId,
            sortOption,
            isDeleted,
            feedType,
            postTypes = emptyList()
        )
    }
}
