/*
 * Configures a comment query for one reference and offers two ways to run it. The Builder gathers
 * the reference plus optional parent, deletion, sort and data-type settings, and build() fixes
 * them into the query. query() returns a stream of PagingData from CommentPagingDataUseCase, while
 * loader() creates an AmityCommentLoader for loading pages by hand, which gets every setting
 * except the data-type filter.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.query

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.CommentPagingDataUseCase
import io.reactivex.rxjava3.core.Flowable

class AmityCommentQuery internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption,
    private val dataTypeFilter: AmityCommentDataTypeFilter?
) {
    class Builder {
        private lateinit var referenceId: String
        private lateinit var referenceType: String
        private var parentId: String? = null
        private var isFilterByParentId: Boolean = false
        private var isDeleted: Boolean? = null
        private var sortOption: AmityCommentSortOption = AmityCommentSortOption.LAST_CREATED
        private var dataTypeFilter: AmityCommentDataTypeFilter? = null

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Including deleted comments leaves isDeleted null, the same as the default, while
            // excluding them sets false; this builder never sets true.
            isDeleted = if (includeDeleted) null else false
            return this
        }

        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            // Any call turns isFilterByParentId on, even parentId(null), and nothing in the
            // builder turns it off again.
            this.isFilterByParentId = true
            return this
        }

        fun sortBy(sortOption: AmityCommentSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        fun dataTypes(filter: AmityCommentDataTypeFilter): Builder {
            this.dataTypeFilter = filter
            return this
        }

        /**
         * Throws if referenceId or referenceType was never set, since both are lateinit.
         */
        fun build(): AmityCommentQuery =
            AmityCommentQuery(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId,
                parentId = parentId,
                isDeleted = isDeleted,
                sortOption = sortOption,
                dataTypeFilter = dataTypeFilter
            )
    }

    /**
     * Each call makes a new loader with its own token and id list, so pages loaded through one are
     * not seen by another.
     */
    fun loader(): AmityCommentLoader {
        return AmityCommentLoader(
            referenceId, referenceType, isFilterByParentId, parentId, isDeleted, sortOption
        )
    }

    fun query(): Flowable<PagingData<AmityComment>> {
        return CommentPagingDataUseCase().execute(
            referenceId = referenceId,
            referenceType = referenceType,
            isFilterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortOption = sortOption,
            dataTypes = dataTypeFilter
        )
    }
}
