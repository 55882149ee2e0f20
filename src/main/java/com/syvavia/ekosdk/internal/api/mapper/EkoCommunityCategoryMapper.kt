/*
 * Builds a new CommunityCategoryEntity from a category DTO by copying its timestamps, id, name,
 * avatar file id and metadata. This mapper defines no update rule of its own.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.entity.social.category.CommunityCategoryEntity
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryDto

internal interface EkoCommunityCategoryMapper :
    EkoObjectMapper<EkoCommunityCategoryDto, CommunityCategoryEntity> {
    companion object {
        val MAPPER = object : EkoCommunityCategoryMapper {

            override fun map(dto: EkoCommunityCategoryDto): CommunityCategoryEntity {
                return CommunityCategoryEntity().apply {
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                    categoryId = dto.categoryId
                    name = dto.name
                    avatarFileId = dto.avatarFileId
                    metadata = dto.metadata
                    // The DTO's deleted flag becomes isDeleted on the entity.
                    isDeleted = dto.deleted
                }
            }
        }
    }
}
