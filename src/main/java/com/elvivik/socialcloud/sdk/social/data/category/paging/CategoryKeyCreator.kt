/*
 * Describes one category query stream by its sort option and deletion flag, giving the SQL filter
 * that selects rows and a map holding the same two values.
 */
package com.elvivik.socialcloud.sdk.social.data.category.paging

import com.elvivik.socialcloud.sdk.api.social.category.query.AmityCommunityCategorySortOption
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

class CategoryKeyCreator(
    private val sortOption: AmityCommunityCategorySortOption,
    private val isDeleted: Boolean?
): DynamicQueryStreamKeyCreator {

    private fun getConditionStatement(isDeleted: Boolean?) : String {

        // Null adds no clause, so both deleted and live categories pass the filter.
        val condition = when(isDeleted) {
            true -> " and community_category.isDeleted = 1"
            false -> " and community_category.isDeleted = 0"
            null -> ""
        }

        return "community_category.categoryId is not null" + condition
    }

    override fun getFilterQuery(): String {
        return getConditionStatement(isDeleted)
    }

    override fun toMap(): Map<String, Any> {
        return mapOf(
            "sortOption" to sortOption,
            "isDeleted" to (isDeleted?.toString() ?: "null")
        )
    }
}
