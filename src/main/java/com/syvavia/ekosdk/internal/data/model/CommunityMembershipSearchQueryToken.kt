/*
 * Paging token for searching a community's members. It turns its filters into the query map that
 * AmityQueryToken receives, alongside the ids and the next and previous cursors.
 */
package com.syvavia.ekosdk.internal.data.model

import co.amity.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.elvivik.socialcloud.sdk.model.social.member.AmityCommunityMembership

/**
 * The map is built once at construction. A null filters becomes an empty list and a null keyword
 * becomes "", so reassigning these var properties later does not change the map.
 */
class CommunityMembershipSearchQueryToken(
    var communityId: String = "",
    var roles: AmityRoles = AmityRoles(),
    var filters: List<AmityCommunityMembership>? = null,
    var keyword: String? = null,
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()) : AmityQueryToken(
    mapOf(
        "communityId" to communityId,
        "roles" to roles,
        "memberships" to (filters ?: emptyList()),
        "search" to (keyword ?: "")
    ),
    ids,
    next,
    previous
)
