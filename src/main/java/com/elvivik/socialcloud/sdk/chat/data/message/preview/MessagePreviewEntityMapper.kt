/*
 * Turns server DTOs for messages, message previews and sub-channels into MessagePreview and
 * SubChannelInfo models, then into MessagePreviewEntity rows for storage. Previews and sub-channel
 * infos are first built separately, then joined by sub-channel id in
 * mapSubChannelInfoToMessagePreview. The resulting pairs go through map, which merges each pair
 * into one entity. No state is kept between calls.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.preview

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.api.dto.MessagePreviewDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelInfoDto
import com.syvavia.ekosdk.internal.data.model.MessagePreview
import com.syvavia.ekosdk.internal.data.model.MessagePreviewEntity
import com.syvavia.ekosdk.internal.data.model.SubChannelInfo

class MessagePreviewEntityMapper : EntityMapper() {

    /**
     * The entity's sub-channel name and the timestamp passed after it come from the
     * SubChannelInfo. The preview's own timestamps are copied in the apply block instead.
     */
    fun map(data: Pair<MessagePreview, SubChannelInfo>): MessagePreviewEntity {
        return MessagePreviewEntity(data.first.messagePreviewId,
            data.first.dataType,
            data.first.data,
            data.first.channelId,
            data.first.subChannelId,
            data.second.subChannelName,
            data.second.updatedAt,
            data.first.creatorId,
            data.first.isDeleted,
            data.first.segment).apply {
            // The constructor call above takes no createdAt or updatedAt for the preview, so both
            // are assigned after construction.
            this.createdAt = data.first.createdAt
            this.updatedAt = data.first.updatedAt
        }
    }

    /**
     * A full message DTO becomes a preview: its messageId becomes the preview id and its userId
     * becomes the creator id.
     */
    fun toMesssagePreview(message: EkoMessageDto): MessagePreview {
        return message.run {
            MessagePreview(
                messageId,
                type,
                data,
                channelId,
                subChannelId,
                userId,
                isDeleted,
                segment,
                createdAt,
                updatedAt
            )
        }
    }

    /**
     * Returns null when the DTO has no subChannelId, so callers can drop such entries. A missing
     * name becomes an empty string.
     */
    fun toSubChannelInfo(subChannel: SubChannelDto): SubChannelInfo? {
        return subChannel.run {
            subChannelId?.let {
                SubChannelInfo(
                    subChannelId = it,
                    subChannelName = name ?: "",
                    updatedAt = subChannel.updatedAt
                )
            }
        }
    }

    /**
     * Unlike the SubChannelDto overload, this one never returns null and copies the name as it is.
     */
    fun toSubChannelInfo(subChannel: SubChannelInfoDto): SubChannelInfo {
        return subChannel.run {
            SubChannelInfo(
                subChannelId = subChannelId,
                subChannelName = subChannelName,
                updatedAt = subChannel.updatedAt
            )
        }
    }

    fun toMesssagePreview(message: MessagePreviewDto): MessagePreview {
        return message.run {
            MessagePreview(
                messagePreviewId,
                dataType,
                data,
                channelId,
                subChannelId,
                creatorId,
                isDeleted,
                segment,
                createdAt,
                updatedAt
            )
        }
    }

    /**
     * Every element must be a Pair<MessagePreview, SubChannelInfo>, such as the output of
     * mapSubChannelInfoToMessagePreview. Anything that is not a Pair fails with
     * ClassCastException.
     */
    override fun map(list: List<*>): List<*> = list.map { map(it as Pair<MessagePreview, SubChannelInfo>) }


    // Pairs each preview with the first sub-channel info of the same sub-channel id; previews without one are skipped
    fun mapSubChannelInfoToMessagePreview(messagePreviews: List<MessagePreview>, subChannelInfos: List<SubChannelInfo>): List<Pair<MessagePreview, SubChannelInfo>> {
        val result = mutableListOf<Pair<MessagePreview, SubChannelInfo>>()
        for(messagePreview in messagePreviews) {
            // For example, previews on sub-channels A, B and A with infos only for A give two
            // pairs, both for A, and B is dropped. Each preview scans the whole info list.
            val subChannelInfo = subChannelInfos.firstOrNull { it.subChannelId == messagePreview.subChannelId }
            if(subChannelInfo != null) {
                result.add(Pair(messagePreview, subChannelInfo))
            }
        }
        // Result order follows messagePreviews, not subChannelInfos.
        return result
    }

}
