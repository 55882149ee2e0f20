/*
 * Maps a community DTO to a CommunityEntity and settles conflicts with a stored copy. map first
 * rejects a DTO without a communityId, then copies the fields, using empty objects for absent tags
 * and category ids. update keeps the entity whose updatedAt is later or equal.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity

internal interface EkoCommunityMapper : EkoObjectMapper<EkoCommunityDto, CommunityEntity> {
    override fun update(objectOnDisk: CommunityEntity, objectToSave: CommunityEntity): CommunityEntity {
        // Ties go to the incoming entity, so a response with the same timestamp overwrites the
        // stored community.
        return if (objectToSave.updatedAt.isAfter(objectOnDisk.updatedAt) ||
            objectToSave.updatedAt.isEqual(objectOnDisk.updatedAt)
        ) {
            objectToSave
        } else {
            objectOnDisk
        }
    }

    companion object {
        val MAPPER: EkoCommunityMapper = object : EkoCommunityMapper {
            override fun map(dto: EkoCommunityDto): CommunityEntity {
                val communityId = dto.communityId
                // Null and empty ids both fail with AmityError.UNKNOWN, so no entity is built
                // without a key.
                if (communityId.isNullOrEmpty()) {
                    throw AmityException.create(
                        "Fail to persist community",
                        null,
                        AmityError.UNKNOWN
                    )
                }
                return CommunityEntity().apply {
                    // This cannot throw, because the check above already rejected null. The !! is
                    // needed because the DTO property is read again here rather than the checked
                    // local value.
                    this.communityId = dto.communityId!!
                    channelId = dto.channelId
                    userId = dto.userId
                    displayName = dto.displayName
                    description = dto.description
                    avatarFileId = dto.avatarFileId
                    isOfficial = dto.isOfficial
                    isPublic = dto.isPublic
                    onlyAdminCanPost = dto.onlyAdminCanPost
                    // Null tags and category ids become empty containers, so this mapper never
                    // stores null for them.
                    tags = dto.tags ?: AmityTags()
                    metadata = dto.metadata
                    postsCount = dto.postsCount
                    membersCount = dto.membersCount
                    isDeleted = dto.isDeleted
                    categoryIds = dto.categoryIds ?: EkoCategoryIds()
                    needApprovalOnPostCreation = dto.needApprovalOnPostCreation
                    editedAt = dto.editedAt
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                    // path is set only when present; otherwise the entity's default stays.
                    dto.path?.let { this.path = it }
                    // A response without isJoined is treated as not joined.
                    if (dto.isJoined != null) {
                        isJoined = dto.isJoined
                    } else {
                        isJoined = false
                    }
                }
            }
        }
    }
}
