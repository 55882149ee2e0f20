/*
 * Handles removal of channel members by persisting the event and publishing a marker update only
 * when the active user's membership is NONE or BANNED.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto

internal class ChannelMemberRemoved : ChannelEventListener() {

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)

        // Removals of other users are persisted without any marker event.
        if (isActiveUserChannelEvent(dto))
            MarkerEventBus.publish(MarkerEvent.MarkerUpdated(getEventName()))
    }

    override fun getEventName(): String = "channel.membersRemoved"
}
