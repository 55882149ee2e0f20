/*
 * Converts community category DTOs from the API into cache entities; the list overload maps each
 * element in order, so output length and order match the input.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto

internal class CategoryEntityMapper : EntityMapper<EkoCommunityCategoryDto, CommunityCategoryEntity>() {
    override fun map(list: List<EkoCommunityCategoryDto>): List<CommunityCategoryEntity> {
        return list.map { item ->
            map(item)
        }
    }

    /**
     * Builds a new entity for each DTO and copies seven fields; any other entity field keeps
     * whatever value the entity constructor gives it.
     */
    private fun map(dto: EkoCommunityCategoryDto): CommunityCategoryEntity {
        val entity = CommunityCategoryEntity()
        entity.categoryId = dto.categoryId
        entity.name = dto.name
        entity.avatarFileId = dto.avatarFileId
        entity.metadata = dto.metadata
        entity.deleted = dto.deleted
        entity.createdAt = dto.createdAt
        entity.updatedAt = dto.updatedAt

        return entity
    }
}
