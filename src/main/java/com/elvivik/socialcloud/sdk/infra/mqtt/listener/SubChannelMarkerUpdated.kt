/*
 * Listens for the "marker.userFeed-updated" MQTT event and accepts every
 * SubChannelMarkerUpdatedDto. For each one it publishes a MarkerUpdated event, carrying that event
 * name, to MarkerEventBus.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkerUpdatedDto
import kotlin.reflect.KClass

class SubChannelMarkerUpdated : MqttEventListener<SubChannelMarkerUpdatedDto>() {
    override fun getEventName(): String {
        return "marker.userFeed-updated"
    }

    override fun getType(): KClass<SubChannelMarkerUpdatedDto> {
        return SubChannelMarkerUpdatedDto::class
    }

    override fun shouldProcessEvent(dto: SubChannelMarkerUpdatedDto): Boolean {
        return true
    }

    override fun processEvent(dto: SubChannelMarkerUpdatedDto) {
        // The DTO's fields are not forwarded, so subscribers learn only that an update happened.
        MarkerEventBus.publish(MarkerEvent.MarkerUpdated(getEventName()))
    }
}
