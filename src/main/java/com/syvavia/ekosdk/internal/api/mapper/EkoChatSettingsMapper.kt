/*
 * Turns server chat settings into a new ChatSettingsEntity. enabled is always copied, while the
 * mention and message-preview fields are set only when the DTO carries them; otherwise the entity
 * keeps its defaults.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.model.chat.settings.AmityMessagePreviewSetting
import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto

internal interface EkoChatSettingsMapper : EkoObjectMapper<ChatSettingsDto, ChatSettingsEntity> {
    companion object {
        val MAPPER = object : EkoChatSettingsMapper {
            override fun map(dto: ChatSettingsDto): ChatSettingsEntity {
                return ChatSettingsEntity().apply {
                    enabled = dto.enabled
                    dto.mention?.let { allowMentionedChannelEnabled = it.isAllowMentionedChannelEnabled }
                    dto.messagePreview?.let {
                        // Stored as the enum constant's name, a String, not as the enum value.
                        messagePreviewSetting = AmityMessagePreviewSetting.fromMessagePreviewSettingDto(it).name
                    }
                }
            }
        }
    }
}
