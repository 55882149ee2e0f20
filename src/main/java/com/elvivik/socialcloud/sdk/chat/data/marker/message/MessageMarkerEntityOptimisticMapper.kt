/*
 * Builds message markers directly from message DTOs, with read and delivered counts starting at
 * zero, so a marker can exist before any server marker data does.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.message

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.MessageMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import org.joda.time.DateTime

internal class MessageMarkerEntityOptimisticMapper :
    EntityMapper<EkoMessageDto, MessageMarkerEntity>() {
    override fun map(dto: EkoMessageDto): MessageMarkerEntity {
        return MessageMarkerEntity().apply {
            messageId = dto.getMessageId()
            subChannelId = dto.getSubChannelId()
            readCount = 0
            deliveredCount = 0
            // Joda's minus(long) subtracts milliseconds, so each marker is dated one millisecond
            // before the message's own timestamps.
            createdAt = dto.createdAt.minus(1) ?: DateTime.now()
            updatedAt = dto.updatedAt.minus(1) ?: DateTime.now()
        }
    }

    override fun map(list: List<EkoMessageDto>): List<MessageMarkerEntity> {
        return list.map { map(it) }
    }
}
