/*
 * Describes and runs a request for the single latest comment on a reference. The Builder collects
 * referenceId and referenceType, which only this module can set, plus a replies flag; build()
 * copies them into the query, and query() passes them to LatestCommentQueryUseCase and returns its
 * Single.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.latest

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.LatestCommentQueryUseCase
import io.reactivex.rxjava3.core.Single

class AmityLatestCommentQuery internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean
) {
    class Builder {
        private lateinit var referenceId: String
        private lateinit var referenceType: String
        private var isFilterByParentId: Boolean = false

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        fun includeReplies(includeReplies: Boolean): Builder {
            // The flag is stored inverted: includeReplies(true) stores false,
            // includeReplies(false) stores true, and without the call it stays false.
            isFilterByParentId = !includeReplies
            return this
        }

        /**
         * Throws if referenceId or referenceType was never set, since both are lateinit.
         */
        fun build(): AmityLatestCommentQuery {
            return AmityLatestCommentQuery(
                referenceId = referenceId,
                referenceType = referenceType,
                isFilterByParentId = isFilterByParentId,
            )
        }
    }

    fun query(): Single<AmityComment> {
        return LatestCommentQueryUseCase().execute(
            referenceId = referenceId,
            referenceType = referenceType,
            isFilterByParentId = isFilterByParentId
        )
    }
}
