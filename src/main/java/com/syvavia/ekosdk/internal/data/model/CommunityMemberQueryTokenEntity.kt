/*
 * Persists a paging token per community member query, keyed by community, membership and role
 * filters, sort option and the inherited pageNumber.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity

@Entity(
    tableName = "community_member_query_token",
    primaryKeys = ["communityId", "memberships", "roles", "sortOption", "pageNumber"]
)
class CommunityMemberQueryTokenEntity(
    var communityId: String = "",
    var memberships: String = "",
    var roles: String = "",
    var sortOption: String = ""
) : EkoQueryToken()
