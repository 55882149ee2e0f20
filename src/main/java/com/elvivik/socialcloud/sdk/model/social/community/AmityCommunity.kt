package com.elvivik.socialcloud.sdk.model.social.community

import org.joda.time.DateTime

/**
 * A community of the social SDK, with the values its model mapper (CommunityModelMapper) takes
 * from the stored community. Its tags, metadata, category ids and categories wait for their SDK
 * types (AmityTags, EkoCategoryIds, AmityCommunityCategory), which no file holds yet.
 */
data class AmityCommunity(
    val communityId: String,
    val channelId: String,
    val userId: String,
    val displayName: String,
    val description: String,
    val avatarFileId: String,
    val isOfficial: Boolean,
    val isPublic: Boolean,
    val onlyAdminCanPost: Boolean,
    val allowCommentInStory: Boolean,
    val postsCount: Int,
    val membersCount: Int,
    val isJoined: Boolean,
    val isDeleted: Boolean,
    val needApprovalOnPostCreation: Boolean,
    val createdAt: DateTime?,
    val updatedAt: DateTime?,
    val path: String?,
)
