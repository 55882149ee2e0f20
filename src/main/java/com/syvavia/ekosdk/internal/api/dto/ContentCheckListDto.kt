/*
 * Holds the list of per-feed content checks, and toString prints that list.
 */
package com.syvavia.ekosdk.internal.api.dto

internal data class ContentCheckListDto(
    val feedSettings: List<ContentCheckDto>
) : EkoObjectDto() {

    override fun toString(): String {
        return "ContentCheckListDto(feedSettings=$feedSettings)"
    }

}
