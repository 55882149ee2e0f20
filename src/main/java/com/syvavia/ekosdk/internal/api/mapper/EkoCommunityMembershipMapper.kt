/*
 * Maps a community membership DTO to a CommunityMembershipEntity and refuses one that lacks a user
 * or community id. Between a stored and an incoming membership it picks by updatedAt, and the
 * incoming one wins when both timestamps are equal.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

internal interface EkoCommunityMembershipMapper :
    EkoObjectMapper<EkoCommunityMembershipDto, CommunityMembershipEntity> {
    override fun update(
        objectOnDisk: CommunityMembershipEntity,
        objectToSave: CommunityMembershipEntity
    ): CommunityMembershipEntity {
        return if (objectToSave.updatedAt.isAfter(objectOnDisk.updatedAt) ||
            objectToSave.updatedAt.isEqual(objectOnDisk.updatedAt)
        ) {
            objectToSave
        } else {
            objectOnDisk
        }
    }

    companion object {
        val MAPPER: EkoCommunityMembershipMapper = object : EkoCommunityMembershipMapper {
            override fun map(dto: EkoCommunityMembershipDto): CommunityMembershipEntity {
                // Only userId and communityId are checked; id and channelId are copied as they
                // come, null included.
                if (dto.userId.isNullOrEmpty() || dto.communityId.isNullOrEmpty()) {
                    // Empty strings fail too, so no entity is keyed by a blank user or community
                    // id.
                    throw AmityException.create(
                        "Fail to persist community membership",
                        null,
                        AmityError.UNKNOWN
                    )
                }
                return CommunityMembershipEntity().apply {
                    id = dto.id
                    communityId = dto.communityId
                    channelId = dto.channelId
                    userId = dto.userId
                    communityMembership = dto.communityMembership
                    metadata = dto.metadata
                    isBanned = dto.isBanned
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                    // roles and permissions are copied as the DTO holds them, with no defaults.
                    roles = dto.roles
                    permissions = dto.permissions
                }
            }
        }
    }
}
