/*
 * Builds the SQL condition and key map for posts in one community feed. getFilterQuery hands the
 * community id, the feed type's api key, the deletion flag and the post types to
 * getConditionStatement, which concatenates the fragments. getPostTypesAsArrayString renders the
 * types as a quoted list for the IN clause.
 */
package com.syvavia.ekosdk.internal.keycreator

import android.database.DatabaseUtils
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepositoryHelper

class CommunityPostKeyCreator(private val communityId: String,
                              private val sortBy: String,
                              private val isDeleted: Boolean?,
                              private val feedType: AmityFeedType,
                              private val postTypes: List<AmityPost.DataType>) : DynamicQueryStreamKeyCreator {
    override fun getFilterQuery(): String {
        return getConditionStatement(communityId, feedType.apiKey, isDeleted, postTypes)
    }

    private fun getConditionStatement(communityId: String,
                                      feedType: String,
                                      isDeleted: Boolean?,
                                      postTypes: List<AmityPost.DataType>): String {
        val targetTypeAndIdStatement = "post.targetType = ${'\''}${AmityPost.TargetType.COMMUNITY.apiKey}${'\''} and post.targetId = ${DatabaseUtils.sqlEscapeString(communityId)}"
        val feedTypeStatement = " and post.feedType = ${'\''}$feedType${'\''}"
        // A null isDeleted adds no condition, so both deleted and live posts match.
        val isDeletedStatement = if (isDeleted == false) " and post.isDeleted = 0" else if (isDeleted == true) " and post.isDeleted = 1" else ""
        val postTypeStatement = if (postTypes.isNotEmpty()) " and post.postDataType IN (${getPostTypesAsArrayString(postTypes)})" else ""
        // With no post types, only posts without a parentPostId match. With any types, the parent
        // check is replaced by a non-null targetId check.
        val feedQueryStatement = if (postTypes.isNotEmpty()) " and post.targetId is not null" else " and post.parentPostId is null"

        return targetTypeAndIdStatement + feedTypeStatement + isDeletedStatement + postTypeStatement + feedQueryStatement
    }

    private fun getPostTypesAsArrayString(postTypes: List<AmityPost.DataType>): String {
        val sb = StringBuilder()
        // The first key is quoted on its own and each later key gets a leading comma, so keys a
        // and b become 'a', 'b'.
        for ((index, type) in postTypes.withIndex()) {
            when (index) {
                0 -> sb.append("${'\''}" + type.apiKey + "${'\''}")
                else -> sb.append(", ${'\''}" + type.apiKey + "${'\''}")
            }
        }

        return sb.toString()
    }

    override fun toMap(): Map<String, Any?> {
        // sortBy appears only here and not in the filter. A null isDeleted is stored as false.
        return mapOf(
            "targetId" to communityId,
            "targetType" to AmityPost.TargetType.COMMUNITY.apiKey,
            "sortBy" to sortBy,
            "isDeleted" to (isDeleted ?: false),
            "feedType" to feedType.apiKey,
            "postTypes" to PostRepositoryHelper.convertPostTypesToString(postTypes)
        )
    }
}
