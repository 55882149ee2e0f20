/*
 * Turns user DTOs into UserEntity objects and, when a user is saved over a stored copy, picks
 * which copy to keep.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto

internal interface EkoUserMapper : EkoObjectMapper<EkoUserDto, UserEntity> {

  override fun update(objectOnDisk: UserEntity, objectToSave: UserEntity): UserEntity {
    val user = objectToSave
    // Keeps the stored copy only when the incoming one is strictly older, so equal updatedAt
    // timestamps let the incoming copy replace it.
    return objectOnDisk.takeIf {
      user.updatedAt.isBefore(it.updatedAt)
    } ?: user
  }

  companion object {
    val MAPPER: EkoUserMapper = object : EkoUserMapper {
      override fun map(dto: EkoUserDto): UserEntity {
        val user = UserEntity()
        user.userId = dto.userId
        user.mid = dto.mid
        user.path = dto.path
        user.displayName = dto.displayName
        user.roles = dto.roles
        user.permissions = dto.permissions
        user.avatarFileId = dto.avatarFileId
        user.avatarCustomUrl = dto.avatarCustomUrl
        user.description = dto.description
        user.flagCount = dto.flagCount
        user.metadata = dto.metadata
        // A null ban or deleted flag leaves the entity's own default value in place.
        dto.isGlobalBan?.let { user.globalBan = it }
        dto.isDeleted?.let { user.deleted = it }
        user.createdAt = dto.createdAt
        user.updatedAt = dto.updatedAt
        return user
      }
    }
  }
}
