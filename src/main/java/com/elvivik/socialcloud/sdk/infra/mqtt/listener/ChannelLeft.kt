/*
 * Handles a member leaving a channel. The event is persisted, and ChannelLeft is published only
 * when the active user's membership ended.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto

internal class ChannelLeft : ChannelEventListener() {

    override fun processEvent(dto: ChannelEventDto) {
        // When someone else left, each channel is copied with the message preview id that
        // ChannelRepository returns, so the persisted channel carries it. When the active user
        // left, the dto passes through unchanged.
        val transformedDto = if (!isActiveUserChannelEvent(dto)) {
            val channelDtoList = dto.channelDtoList.map { channelDto ->
                channelDto.copy(
                    messagePreviewId = ChannelRepository().getMessagePreviewId(channelDto.channelId)
                )
            }
            dto.copy(channelDtoList = channelDtoList)
        } else
            dto

        super.processEvent(transformedDto)

        // copy changed only channelDtoList, so this check gives the same answer as the one above.
        if(isActiveUserChannelEvent(transformedDto)) {
            MarkerEventBus.publish(MarkerEvent.ChannelLeft(getEventName(), transformedDto))
        }
    }

    override fun getEventName(): String = "channel.left"
}
