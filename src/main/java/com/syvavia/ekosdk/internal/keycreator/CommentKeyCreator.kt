/*
 * Builds an SQL condition for selecting comments by reference, deletion state, parent and data
 * types, and a key map of the query parameters. getFilterQuery passes the constructor fields to
 * getConditionStatement. That method concatenates fragments, and every fragment after the first
 * starts with " and". toMap replaces null fields with fixed defaults.
 */
package com.syvavia.ekosdk.internal.keycreator

import android.database.DatabaseUtils
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption

class CommentKeyCreator(private val referenceId: String,
                        private val referenceType: String,
                        private val parentId: String?,
                        private val isDeleted: Boolean?,
                        private val sortOption: AmityCommentSortOption,
                        private val dataTypeFilter: AmityCommentDataTypeFilter?) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement(referenceId, referenceType, parentId, isDeleted, dataTypeFilter)
    }

    private fun getConditionStatement(referenceId: String, referenceType: String, parentId: String?, isDeleted: Boolean?, dataTypeFilter: AmityCommentDataTypeFilter?): String {
        val referenceTypeAndIdStatement = "comment.referenceType = ${DatabaseUtils.sqlEscapeString(referenceType)} and comment.referenceId = ${DatabaseUtils.sqlEscapeString(referenceId)}"
        // A null isDeleted adds no condition, so both deleted and live comments match.
        val isDeletedStatement = when (isDeleted) {
            null -> ""
            true -> " and comment.isDeleted = 1"
            false -> " and comment.isDeleted = 0"
        }
        // A null parentId limits the result to top-level comments rather than dropping the parent
        // filter; parentId c1 gives comment.parentId = 'c1'.
        val parentIdStatement = if(parentId == null) " and comment.parentId is null" else " and comment.parentId = ${DatabaseUtils.sqlEscapeString(parentId)}"
        // Any joins one like-clause per data type with or, and Exact joins them with and. For
        // example, keys a and b under Any give ( comment.dataTypes like "%a%" or comment.dataTypes
        // like "%b%" ), so a match only needs the key to appear as a substring.
        val dataTypeFilterStatement = when (dataTypeFilter) {
            is AmityCommentDataTypeFilter.Any -> {
                " and (" + dataTypeFilter.dataTypes.foldIndexed("") { index, accumulator, dataType ->
                    val condition = " comment.dataTypes like \"%${dataType.apiKey}%\""
                    accumulator + if (index != dataTypeFilter.dataTypes.lastIndex) {
                        "$condition or "
                    } else {
                        condition
                    }
                } + " )"
            }
            is AmityCommentDataTypeFilter.Exact -> {
                " and (" + dataTypeFilter.dataTypes.foldIndexed("") { index, accumulator, dataType ->
                    val condition = " comment.dataTypes like \"%${dataType.apiKey}%\""
                    accumulator + if (index != dataTypeFilter.dataTypes.lastIndex) {
                        "$condition and "
                    } else {
                        condition
                    }
                } + " )"
            }
            else -> ""
        }
        return referenceTypeAndIdStatement + isDeletedStatement + parentIdStatement + dataTypeFilterStatement
    }

    override fun toMap(): Map<String, Any?> {
        // A null parentId becomes an empty string and a null isDeleted becomes false, so null and
        // those values give equal maps. dataTypeFilter is not included in the map.
        return mapOf(
            "referenceId" to referenceId,
            "referenceType" to referenceType,
            "parentId" to (parentId ?: ""),
            "isDeleted" to (isDeleted ?: false),
            "sortOption" to sortOption.apiKey
        )
    }
}
