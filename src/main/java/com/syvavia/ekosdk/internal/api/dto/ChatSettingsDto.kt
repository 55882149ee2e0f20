/*
 * Chat settings: an enabled flag that defaults to false, plus optional mention and message preview
 * settings.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class ChatSettingsDto(
    val enabled: Boolean = false,
    val mention: EkoMentionSettingsDto? = null,
    val messagePreview: MessagePreviewSettingDto? = null
) : EkoObjectDto()
