/*
 * Works like the user feed query but adds a post-type list, set through types() and passed by
 * query() to GetUserPostPagingDataUseCase; its constructor is public, so the builder is optional.
 */
package com.elvivik.socialcloud.sdk.api.social.post.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityUserPostQuery(
    private val userId: String,
    private val sortOption: AmityUserFeedSortOption,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>,
) {
    class Builder(private val userId: String) {
        private var isDeleted: Boolean? = null
        private var sortOption: AmityUserFeedSortOption = AmityUserFeedSortOption.LAST_CREATED
        private var postTypes: List<AmityPost.DataType> = emptyList()

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Storing null instead of true means no deletion flag is sent; the default null
            // matches includeDeleted(true).
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        fun sortBy(sortOption: AmityUserFeedSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        fun types(postTypes: List<AmityPost.DataType>): Builder {
            // Each call replaces the list; if this is never called, query() passes an empty list.
            this.postTypes = postTypes
            return this
        }

        fun build(): AmityUserPostQuery {
            return AmityUserPostQuery(userId, sortOption, isDeleted, postTypes)
        }
    }

    fun query(): Flowable<PagingData<AmityPost>> {
        // A fresh use case is created on each call, so repeated calls share no use-case instance.
        return GetUserPostPagingDataUseCase().execute(userId, sortOption, isDeleted, postTypes)
    }
}
