/*
 * Handles channel creation by making sure the active user appears as a member before the event is
 * persisted, then publishing a marker update. It accepts every event, which skips the base check
 * that the channel is already cached.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto

internal class ChannelCreated : ChannelEventListener() {

    override fun shouldProcessEvent(dto: ChannelEventDto) = true

    override fun processEvent(dto: ChannelEventDto) {
        // Handle Issue of owner membership missing on channel created event
        val sessionLocalDataStore = SessionLocalDataStore()
        val userId = sessionLocalDataStore.getActiveUserId()
        // Looks for the active user's own membership entry; ownerUserId holds that whole
        // membership dto, not an id.
        val ownerUserId = dto.channelMembershipDtoList.firstOrNull { it.userId == userId }
        if (ownerUserId == null) {
            // When the entry is absent, a copy of the list gets a "member" entry for the active
            // user in the first channel of the event. The entry goes at index 0, and the copy
            // replaces the dto's list.
            val membersDto: MutableList<EkoChannelMembershipDto> =
                dto.channelMembershipDtoList.toMutableList()
            val ownerMember = EkoChannelMembershipDto().apply {
                channelId = dto.channelDtoList.first()?.channelId
                this.userId = userId
                membership = "member"
            }
            membersDto.add(0, ownerMember)
            dto.channelMembershipDtoList = membersDto
        }

        // Runs after the list change, so the persisted memberships include the active user.
        super.processEvent(dto)

        MarkerEventBus.publish(MarkerEvent.MarkerUpdated(getEventName()))
    }

    override fun getEventName(): String = "channel.created"

}
