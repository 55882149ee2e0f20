/*
 * Converts server message-marker DTOs into database entities, copying the ids and the read and
 * delivered counts field by field.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.message

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.MessageMarkerEntity
import com.syvavia.ekosdk.internal.api.dto.MessageMarkerDto
import org.joda.time.DateTime

internal class MessageMarkerEntityMapper : EntityMapper<MessageMarkerDto, MessageMarkerEntity>() {
    override fun map(dto: MessageMarkerDto): MessageMarkerEntity {
        return MessageMarkerEntity().apply {
            messageId = dto.messageId
            subChannelId = dto.subChannelId
            readCount = dto.readCount
            deliveredCount = dto.deliveredCount
            // A missing timestamp is replaced with the time of mapping, so the entity never has a
            // null date, but mapping the same DTO twice can give different values.
            createdAt = dto.createdAt ?: DateTime.now()
            updatedAt = dto.updatedAt ?: DateTime.now()
        }
    }

    override fun map(list: List<MessageMarkerDto>): List<MessageMarkerEntity> {
        return list.map { map(it) }
    }
}
