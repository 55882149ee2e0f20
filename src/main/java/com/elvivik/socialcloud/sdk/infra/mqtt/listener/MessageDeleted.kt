/*
 * Handles message.deleted events for messages already stored locally: after starting base
 * persistence, each message whose sub-channel appears in the same DTO is published as a
 * MessageDeleted preview event; others are skipped.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MessagePreviewEventBus
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto

internal class MessageDeleted : MessageEventListener() {

    override val eventName: String = "message.deleted"

    override fun processEvent(dto: MessageQueryDto) {
        super.processEvent(dto)
        dto.messages.map { message ->
            dto.subChannels.find { e -> e.subChannelId == message.subChannelId }?.let { subChannel ->
                MessagePreviewEventBus.publish(MessagePreviewEvent.MessageDeleted(message, subChannel))
            }
        }
    }
}
