/*
 * Turns community membership DTOs from the API into database entities, one entity per DTO, keeping
 * the list's order and size.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

internal class CommunityMembershipEntityMapper : EntityMapper() {
    private fun map(dto: EkoCommunityMembershipDto): CommunityMembershipEntity {
        return CommunityMembershipEntity().apply {
            id = dto.id
            // When the DTO has no userId, the entity keeps the default it was built with. A
            // missing communityId becomes an empty string instead of null.
            userId = dto.userId ?: userId
            communityId = dto.communityId ?: ""
            channelId = dto.channelId
            communityMembership = dto.communityMembership
            metadata = dto.metadata
            banned = dto.isBanned
            roles = dto.roles
            permissions = dto.permissions
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }

    override fun map(list: List<EkoCommunityMembershipDto>): List<CommunityMembershipEntity> {
        return list.map(this::map)
    }
}
