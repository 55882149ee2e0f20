/*
 * Carries a channel member search as an AmityQueryToken: channel id, roles, membership filters and
 * keyword become its parameter map, next to page ids and cursors.
 */
package com.syvavia.ekosdk.internal.data.model

import co.amity.rxremotemediator.AmityQueryToken
import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembership
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles

/**
 * The map is built once here, so reassigning these vars later leaves it unchanged; a null keyword
 * is sent as an empty search string.
 */
class ChannelMembershipSearchQueryToken(
    var channelId: String = "",
    var roles: AmityRoles = AmityRoles(),

    var filters: List<AmityChannelMembership> = emptyList(),

    var keyword: String? = null,

    next: String? = null,

    previous: String? = null,

    ids: List<String> = emptyList(),
) : AmityQueryToken(
    mapOf(
        "channelId" to channelId,
        "roles" to roles,
        "memberships" to filters,
        "search" to (keyword ?: "")
    ),
    ids,
    next,
    previous
)
