/*
 * Handles the "message-feed.updated" event. It first runs the inherited sub-channel handling, then
 * publishes one SubChannelUpdated preview event per received sub-channel.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MessagePreviewEventBus
import com.syvavia.ekosdk.internal.api.dto.SubChannelListDto

class SubChannelUpdated : SubChannelEventListener() {
    override fun getEventName(): String {
        return "message-feed.updated"
    }

    override fun processEvent(dto: SubChannelListDto) {
        // The inherited handling returns before any preview event goes out.
        super.processEvent(dto)
        // An empty sub-channel list publishes nothing.
        dto.subChannels.map {
            val event = MessagePreviewEvent.SubChannelUpdated(it)
            MessagePreviewEventBus.publish(event)
        }
    }
}
