/*
 * Turns a stored membership entity into the public AmityChannelMember model, copying the fields
 * one to one.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

import org.joda.time.DateTime

internal class ChannelMembershipModelMapper :
    ModelMapper<ChannelMembershipEntity, AmityChannelMember>() {

    override fun map(entity: ChannelMembershipEntity): AmityChannelMember {
        // The stored membership string is parsed back with AmityMembershipType.enumOf. Null
        // timestamps are replaced by the time of mapping, so they can differ between calls.
        return AmityChannelMember(
            userId = entity.userId,
            channelId = entity.channelId,
            isMuted = entity.isMuted,
            isBanned = entity.isBanned,
            roles = entity.roles,
            membership = AmityMembershipType.enumOf(entity.membership),
            permissions = entity.permissions,
            createdAt = entity.createdAt ?: DateTime.now(),
            updatedAt = entity.updatedAt ?: DateTime.now()
        )
    }
}
