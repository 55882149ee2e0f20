/*
 * Copies user DTOs field by field into new UserEntity objects, one per DTO and in the same order.
 * Other fields are copied as sent, nulls included; since each entity is new, a skipped ban or
 * delete flag keeps UserEntity's default value.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto

internal class UserEntityMapper : EntityMapper<EkoUserDto, UserEntity>(){

    override fun map(list: List<EkoUserDto>): List<UserEntity> {
        return list.map {
            map(it)
        }
    }

    private fun map(dto: EkoUserDto): UserEntity {
        return UserEntity().apply {
            userId = dto.userId
            mid = dto.mid
            path = dto.path
            displayName = dto.displayName
            roles = dto.roles
            permissions = dto.permissions
            avatarFileId = dto.avatarFileId
            avatarCustomUrl = dto.avatarCustomUrl
            description = dto.description
            flagCount = dto.flagCount
            metadata = dto.metadata
            // Ban and delete flags are only overwritten when the server sent them
            if (dto.isGlobalBan != null) {
                // The elvis fallback is only reached if the value reads as null here; it turns the
                // nullable DTO value into the non-null flag type.
                globalBan = dto.isGlobalBan ?: false
            }
            if (dto.isDeleted != null) {
                deleted = dto.isDeleted ?: false
            }
            createdAt = dto.createdAt
            updatedAt = dto.updatedAt
        }
    }
}
