/*
 * Comment sort orders paired with API keys; enumOf maps a key back and returns LAST_CREATED for
 * unknown keys.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.query

enum class AmityCommentSortOption(val apiKey: String) {
    FIRST_CREATED("firstCreated"),
    LAST_CREATED("lastCreated");

    companion object {
        fun enumOf(apiKey: String): AmityCommentSortOption {
            return AmityCommentSortOption.values().firstOrNull { it.apiKey == apiKey }
                ?: LAST_CREATED
        }
    }
}
