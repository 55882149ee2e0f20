/*
 * Holds preview settings; the defaults leave previews disabled but include deleted messages.
 */
package com.syvavia.ekosdk.internal.api.dto

data class MessagePreviewSettingDto (

    val enabled: Boolean = false,
    val isIncludeDeleted: Boolean = true

): EkoObjectDto()
