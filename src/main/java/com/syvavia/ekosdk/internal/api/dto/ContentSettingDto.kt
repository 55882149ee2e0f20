/*
 * Describes whether one content type is allowed in a feed, with optional minimum and maximum
 * durations in seconds and an optional transcode configuration.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class ContentSettingDto(
    var feedType: String = "",
    val contentType: String,
    val allowed: Boolean,
    val minDurationSeconds: Int?,
    val maxDurationSeconds: Int?,
    val transcodeConfig: TranscodeConfigDto?,
) : EkoObjectDto()
