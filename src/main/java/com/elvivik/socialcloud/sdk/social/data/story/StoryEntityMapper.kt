/*
 * Turns story DTOs from the API into story table entities one at a time. Missing strings become
 * empty strings, missing counts become zero and missing reactions become an empty map.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.social.story.StoryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap

internal class StoryEntityMapper : EntityMapper<StoryDto, StoryEntity>() {

    override fun map(list: List<StoryDto>): List<StoryEntity> {
        return list.map {
            map(it)
        }
    }

    private fun map(
        dto: StoryDto
    ): StoryEntity {
        val entity = StoryEntity()
        entity.storyId = dto.storyId ?: ""
        // The row key prefers referenceId, then storyId, then an empty string; a DTO with
        // referenceId r1 and storyId s1 gets uniqueId r1.
        entity.uniqueId = dto.referenceId ?: dto.storyId ?: ""
        entity.targetType = dto.targetType ?: ""
        entity.targetId = dto.targetPublicId ?: ""
        entity.creatorId = dto.creatorPublicId ?: ""
        entity.dataType = dto.dataType ?: ""
        entity.data = dto.data
        entity.metadata = dto.metadata
        entity.items = dto.items
        entity.reactions = dto.reactions ?: AmityReactionMap()
        entity.reactionCount = dto.reactionsCount ?: 0
        entity.commentCount = dto.commentsCount ?: 0
        entity.flagCount = dto.flagCount ?: 0
        entity.impression = dto.impression ?: 0
        entity.reach = dto.reach ?: 0
        entity.deleted = dto.isDeleted ?: false
        // Dates are copied as they are and may stay null.
        entity.storyExpiresAt = dto.expiresAt
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt
        // When the DTO has no path, the entity keeps the path that StoryEntity starts with.
        entity.path = dto.path ?: entity.path
        return entity
    }
}
