/*
 * Converts membership DTOs from the API into database entities, filling defaults where the DTO
 * leaves fields null; a list maps to one entity per DTO, in the same order.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

import org.joda.time.DateTime

internal class ChannelMembershipEntityMapper : EntityMapper<EkoChannelMembershipDto, ChannelMembershipEntity>() {

    fun map(dto: EkoChannelMembershipDto): ChannelMembershipEntity {
        val entity = ChannelMembershipEntity.create(dto.channelId, dto.userId)

        entity.apply {

            // A missing membership is stored as the string "none". Missing timestamps take the
            // time of mapping, so mapping the same DTO twice can give different values. Missing
            // roles or permissions become newly built default objects.
            membership = dto.membership ?: "none"
            isBanned = dto.isBanned
            isMuted = dto.isMuted
            readToSegment = dto.readToSegment
            lastMentionedSegment = dto.lastMentionedSegment
            createdAt = dto.createdAt ?: DateTime.now()
            updatedAt = dto.updatedAt ?: DateTime.now()
            roles = dto.roles ?: AmityRoles()
            permissions = dto.permissions ?: AmityPermissions()

        }

        return entity
    }

    override fun map(list: List<EkoChannelMembershipDto>): List<ChannelMembershipEntity> {
        return list.map { map(it) }
    }

}
