/*
 * Copies a feed DTO into a new FeedEntity. feedId and postCount are forced non-null with !!, so a
 * DTO missing either makes map throw NullPointerException instead of returning.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoFeedDto
import com.syvavia.ekosdk.internal.entity.FeedEntity

internal interface EkoFeedMapper : EkoObjectMapper<EkoFeedDto, FeedEntity> {
    companion object {
        val MAPPER: EkoFeedMapper = object : EkoFeedMapper {

            override fun map(dto: EkoFeedDto): FeedEntity = FeedEntity().apply {
                feedId = dto.feedId!!
                feedType = dto.feedType
                targetId = dto.targetId
                targetType = dto.targetType
                postCount = dto.postCount!!
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
