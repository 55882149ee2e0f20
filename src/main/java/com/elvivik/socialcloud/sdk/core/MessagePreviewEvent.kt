/*
 * Defines the events the preview engine consumes. There are three message events, each carrying
 * the message and its subchannel, a setting change, and two subchannel events, plus helpers that
 * classify an event as message-related or subchannel-related.
 */
package com.elvivik.socialcloud.sdk.core

import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.api.dto.SubChannelDto

sealed class MessagePreviewEvent() {

    class MessageCreated(val message: EkoMessageDto, val subChannel: SubChannelDto): MessagePreviewEvent()
    class MessageUpdated(val message: EkoMessageDto, val subChannel: SubChannelDto): MessagePreviewEvent()
    class MessageDeleted(val message: EkoMessageDto, val subChannel: SubChannelDto): MessagePreviewEvent()
    class MessagePreviewSettingChange(val messagePreviewSetting: AmityMessagePreviewSetting) : MessagePreviewEvent()
    class SubChannelUpdated(val subChannel: SubChannelDto): MessagePreviewEvent()
    class SubChannelDeleted(val subChannel: SubChannelDto): MessagePreviewEvent()

    companion object {
        /**
         * True only for the three message variants; a setting change matches neither helper.
         */
        fun isMessageEvent(event: MessagePreviewEvent): Boolean {
            return event is MessageCreated || event is MessageUpdated || event is MessageDeleted
        }

        fun isSubChannelEvent(event: MessagePreviewEvent): Boolean {
            return event is SubChannelUpdated || event is SubChannelDeleted
        }
    }
}
