/*
 * Converts each message DTO into a message-flag entity that copies its messageId and flag, keeping
 * the input order.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag

internal class MessageFlagEntityMapper : EntityMapper<EkoMessageDto, EkoMessageFlag>() {
    override fun map(list: List<EkoMessageDto>): List<EkoMessageFlag> {
        return list.map {
            EkoMessageFlag(
                messageId = it.messageId
            ).apply {
                // The constructor call passes only messageId, so flag is assigned afterwards on
                // the new object.
                flag = it.flag
            }
        }
    }
}
