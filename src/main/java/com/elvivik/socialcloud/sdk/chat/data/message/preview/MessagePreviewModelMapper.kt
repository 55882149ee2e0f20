/*
 * Converts a stored MessagePreviewEntity into the public AmityMessagePreview. It keeps the stored
 * JSON as raw and also parses it into typed message data. The data type string is resolved through
 * AmityMessage.DataType.enumOf.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.preview

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessagePreview
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity
import com.google.gson.JsonObject

class MessagePreviewModelMapper : ModelMapper<MessagePreviewEntity, AmityMessagePreview>() {
    override fun map(entity: MessagePreviewEntity): AmityMessagePreview {
        // A null sub-channel name becomes an empty string. Timestamps and the other fields are
        // copied unchanged.
        return AmityMessagePreview(
            messagePreviewId = entity.messagePreviewId,
            dataType = getDataType(entity),
            data = getData(entity),
            raw = entity.data,
            channelId = entity.channelId,
            subChannelId = entity.subChannelId,
            subChannelName = entity.subChannelName ?: "",
            creatorId = entity.creatorId,
            isDeleted = entity.isDeleted,
            segment = entity.segment,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }

    /**
     * A null stored payload is replaced with an empty JsonObject before parsing, so Data.from
     * always gets a JSON object.
     */
    private fun getData(entity: MessagePreviewEntity): AmityMessage.Data {
        return AmityMessage.Data.from(
            entity.messagePreviewId,
            getDataType(entity),
            entity.data ?: JsonObject(),
            null,
            null
        )
    }

    /**
     * Called twice per map: once for the dataType field and once inside getData.
     */
    private fun getDataType(entity: MessagePreviewEntity): AmityMessage.DataType {
        return AmityMessage.DataType.enumOf(entity.dataType)
    }
}
