/*
 * Persists a paging token per community feed query: one row for each community, sort, deletion
 * flag, feed type, post types and pageNumber combination.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity(
    tableName = "community_feed_query_token",
    primaryKeys = ["communityId", "sortBy", "isDeleted", "feedType", "postTypes", "pageNumber"]
)
class CommunityFeedQueryTokenEntity(
    var communityId: String = "",
    var sortBy: String = "",
    var feedType: String = "",
    var isDeleted: String = "",
    var postTypes: String = ""
) : EkoQueryToken()
