/*
 * Copies community DTO fields into new database entities, one per DTO and in input order. Most
 * fields are copied as they are, nulls included, while a few get fallbacks so that stored rows
 * hold usable values.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity

internal class CommunityEntityMapper: EntityMapper<EkoCommunityDto, CommunityEntity>() {
    private fun map(communityDto: EkoCommunityDto): CommunityEntity {
        val entity = CommunityEntity()
        // A null id or path keeps the value the new entity was constructed with instead of
        // overwriting it with null.
        entity.communityId = communityDto.communityId ?: entity.communityId
        entity.channelId = communityDto.channelId
        entity.userId = communityDto.userId
        entity.displayName = communityDto.displayName
        entity.description = communityDto.description
        entity.avatarFileId = communityDto.avatarFileId
        entity.isOfficial = communityDto.isOfficial
        entity.isPublic = communityDto.isPublic
        entity.onlyAdminCanPost = communityDto.onlyAdminCanPost
        entity.allowCommentInStory = communityDto.allowCommentInStory
        // Missing tags and category ids become empty containers, so entities from this mapper
        // never hold null for either field.
        entity.tags = communityDto.tags ?: AmityTags()
        entity.metadata = communityDto.metadata
        entity.postsCount = communityDto.postsCount
        entity.membersCount = communityDto.membersCount
        entity.isDeleted = communityDto.isDeleted
        entity.categoryIds = communityDto.categoryIds ?: EkoCategoryIds()
        entity.needApprovalOnPostCreation = communityDto.needApprovalOnPostCreation
        entity.editedAt = communityDto.editedAt
        entity.createdAt = communityDto.createdAt
        entity.updatedAt = communityDto.updatedAt
        entity.path = communityDto.path ?: entity.path
        // A missing isJoined counts as not joined here, as the model mapper treats a null isJoined
        // as false.
        entity.isJoined = communityDto.isJoined ?: false
        return entity
    }

    /**
     * The public list overload applies the private single-DTO map to each element.
     */
    override fun map(list: List<EkoCommunityDto>): List<CommunityEntity> = list.map(this::map)

}
