/*
 * Bundles the communities of one community list response with its memberships, users, categories,
 * files and feeds.
 */
package com.syvavia.ekosdk.internal.api.dto

/**
 * The class is open, so subclasses may extend it, and each list defaults to empty.
 */
internal open class CommunityListDto(
        val communities: List<EkoCommunityDto> = emptyList(),
        val communityUsers: List<EkoCommunityMembershipDto> = emptyList(),
        val users: List<EkoUserDto> = emptyList(),
        val categories: List<EkoCommunityCategoryDto> = emptyList(),
        val files: List<EkoFileDto> = emptyList(),
        val feeds: List<EkoFeedDto> = emptyList())
