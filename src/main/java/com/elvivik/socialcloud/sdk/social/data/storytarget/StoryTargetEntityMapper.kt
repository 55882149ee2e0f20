/*
 * Turns server story-target DTOs into storyTarget rows and fills each missing field with a
 * fallback, so no entity column is left null. The local expiry fields are never set here; the
 * local data store copies them over from any existing row before it saves.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.dto.social.story.StoryTargetDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import org.amity.types.ObjectId
import org.joda.time.DateTime

internal class StoryTargetEntityMapper : EntityMapper<StoryTargetDto, StoryTargetEntity>() {

    override fun map(list: List<StoryTargetDto>): List<StoryTargetEntity> {
        return list.map { map(it) }
    }

    private fun map(dto: StoryTargetDto): StoryTargetEntity {
        val entity = StoryTargetEntity()

        val targetType = dto.targetType ?: "unknown"
        val targetId = dto.targetPublicId ?: ObjectId.get().toHexString()
        entity.uniqueId = AmityStoryTarget.generateUniqueId(targetType, targetId)

        entity.targetType = dto.targetType ?: "unknown"
        entity.targetId = dto.targetPublicId ?: ""
        // Missing server times default to the current moment at mapping time.
        entity.lastStoryExpiresAt = dto.lastStoryExpiresAt ?: DateTime.now()
        entity.lastStorySeenExpiresAt = dto.lastStorySeenExpiresAt ?: DateTime.now()
        entity.updatedAt = dto.targetUpdatedAt ?: DateTime.now()

        return entity
    }

}
