/*
 * Builds a paged query over one user's posts: the builder collects sort order and deletion flag,
 * build() copies them into the query, and query() passes them to GetUserPostPagingDataUseCase with
 * an empty post-type list.
 */
package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityUserFeedQuery private constructor(
    private val userId: String,
    private val sortOption: AmityUserFeedSortOption,
    private val isDeleted: Boolean?
) {
    class Builder(private val userId: String) {
        private var isDeleted: Boolean? = null
        private var sortOption: AmityUserFeedSortOption = AmityUserFeedSortOption.LAST_CREATED

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // true stores null, so no deletion flag is passed; false stores false; the default
            // null matches includeDeleted(true).
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        fun sortBy(sortOption: AmityUserFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        fun build(): AmityUserFeedQuery {
            return AmityUserFeedQuery(userId, sortOption, isDeleted)
        }
    }

    fun query(): Flowable<PagingData<AmityPost>> {
        return GetUserPostPagingDataUseCase().execute(userId, sortOption, isDeleted, emptyList())
    }
}
