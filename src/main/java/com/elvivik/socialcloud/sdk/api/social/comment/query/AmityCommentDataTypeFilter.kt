/*
 * Chooses which comment data types a query keeps; Any and Exact both carry a type list and differ
 * only in their default matchType string, "any" or "exact".
 */
package com.elvivik.socialcloud.sdk.api.social.comment.query

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment

sealed class AmityCommentDataTypeFilter {
    abstract val dataTypes: List<AmityComment.DataType>
    abstract val matchType: String

    data class Any(
        override val dataTypes: List<AmityComment.DataType>,
        override val matchType: String = "any"
    ) : AmityCommentDataTypeFilter()

    data class Exact(
        override val dataTypes: List<AmityComment.DataType>,
        override val matchType: String = "exact"
    ) : AmityCommentDataTypeFilter()

}
