/*
 * Forwards every marker.marked-message event, unfiltered, to MarkerEventBus as a MarkedMessage
 * event carrying the whole DTO; nothing is persisted here.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.MarkedMessageDto

internal class MarkerMarkedMessage : MqttEventListener<MarkedMessageDto> () {
    override val eventName: String = "marker.marked-message"
    override val type = MarkedMessageDto::class

    override fun shouldProcessEvent(dto: MarkedMessageDto): Boolean = true

    override fun processEvent(dto: MarkedMessageDto) {
        MarkerEventBus.publish(MarkerEvent.MarkedMessage(dto))
    }
}
