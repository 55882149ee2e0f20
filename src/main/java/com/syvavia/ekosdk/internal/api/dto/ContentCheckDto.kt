/*
 * Groups the content settings that apply to one feed type, and toString prints both fields by
 * name.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class ContentCheckDto(
    val feedType: String,
    val contentSettings: List<ContentSettingDto>
) : EkoObjectDto() {

    override fun toString(): String {
        return "ContentCheckDto(feedType=$feedType, contentSettings=$contentSettings)"
    }

}
