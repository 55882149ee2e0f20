/*
 * Works like the community feed query, but adds a list of post data types that build() and query()
 * pass through to GetCommunityPostPagingDataUseCase. Unlike that variant, the constructor is
 * public, so a query can also be made without the builder.
 */
package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.api.social.post.review.AmityReviewStatus
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityCommunityPostQuery(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val postTypes: List<AmityPost.DataType>,
) {
    class Builder(private val communityId: String) {
        private var isDeleted: Boolean? = null
        private var sortOption: AmityCommunityFeedSortOption = AmityCommunityFeedSortOption.LAST_CREATED
        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED
        private var postTypes: List<AmityPost.DataType> = emptyList()

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // true stores null rather than true, so no deletion flag is passed; false stores
            // false; the default null behaves like includeDeleted(true).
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
            // Shares the feedType field with feedType(), so the last call wins; the status becomes
            // a feed type through its apiKey.
            this.feedType = AmityFeedType.enumOf(reviewStatus.apiKey)
            return this
        }

        /**
         * Replaces any earlier list; if this is never called, the default empty list goes to the
         * use case unchanged.
         */
        fun types(postTypes: List<AmityPost.DataType>): Builder {
            this.postTypes = postTypes
            return this
        }

        fun build(): AmityCommunityPostQuery {
            return AmityCommunityPostQuery(communityId, sortOption, isDeleted, feedType, postTypes)
        }
    }

    fun query(): Flowable<PagingData<AmityPost>> {
        return GetCommunityPostPagingDataUseCase().execute(communityId, sortOption, isDeleted, feedType, postTypes)
    }
}
