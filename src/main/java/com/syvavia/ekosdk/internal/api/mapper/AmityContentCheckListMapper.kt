/*
 * Sets the feed type on the content settings of a content-check list. map builds no entity and
 * returns Unit: for each feed setting, it assigns that check's feedType to each of its
 * contentSettings.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.ContentCheckDto
import com.syvavia.ekosdk.internal.api.dto.ContentCheckListDto
import com.syvavia.ekosdk.internal.api.dto.ContentSettingDto

internal interface AmityContentCheckListMapper : EkoObjectMapper<ContentCheckListDto, Unit> {
    companion object {
        val MAPPER: AmityContentCheckListMapper =
            object : AmityContentCheckListMapper {
                override fun map(dto: ContentCheckListDto) {
                    dto.feedSettings.map { applyFeedTypeToContentSettings(it) }
                }
            }

        // Copies the feed type of the check onto each of its content settings
        private fun applyFeedTypeToContentSettings(contentCheckDto: ContentCheckDto): List<ContentSettingDto> {
            return contentCheckDto.contentSettings.map {
                // The assignment changes the existing setting objects in place, so the new feed
                // type is seen through the DTO itself.
                it.feedType = contentCheckDto.feedType
                it
            }
        }
    }
}
