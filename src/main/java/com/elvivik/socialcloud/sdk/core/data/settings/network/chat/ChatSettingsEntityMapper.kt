/*
 * Converts chat settings DTOs to database entities by passing each through
 * EkoChatSettingsMapper.MAPPER; output keeps input order and size, and empty input gives an empty
 * list.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network.chat

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.ChatSettingsEntity
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import com.syvavia.ekosdk.internal.api.mapper.EkoChatSettingsMapper

internal class ChatSettingsEntityMapper: EntityMapper<ChatSettingsDto, ChatSettingsEntity>() {

    override fun map(list: List<ChatSettingsDto>): List<ChatSettingsEntity> {
        return list.map { EkoChatSettingsMapper.MAPPER.map(it) }
    }
}
