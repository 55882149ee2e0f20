/*
 * Turns every marker.feed-updated event into a MarkerUpdated bus event; the DTO contents are
 * dropped and only the event name is published, so subscribers learn that something changed, not
 * what.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.MarkerUpdatedDto

internal class MarkerUpdated : MqttEventListener<MarkerUpdatedDto>() {
    override val eventName: String = "marker.feed-updated"
    override val type = MarkerUpdatedDto::class

    override fun shouldProcessEvent(dto: MarkerUpdatedDto): Boolean = true

    override fun processEvent(dto: MarkerUpdatedDto) {
        MarkerEventBus.publish(MarkerEvent.MarkerUpdated(eventName))
    }
}
