/*
 * Handles a channel join by persisting the event and then publishing a marker update.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto

internal class ChannelJoined : ChannelEventListener() {

    /**
     * Accepts every event, so a joined channel is persisted even when it is not yet in the local
     * cache.
     */
    override fun shouldProcessEvent(dto: ChannelEventDto) = true

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)

        MarkerEventBus.publish(MarkerEvent.MarkerUpdated(getEventName()))
    }

    override fun getEventName(): String = "channel.joined"
}
