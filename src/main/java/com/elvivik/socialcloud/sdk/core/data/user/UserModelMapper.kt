/*
 * Turns a stored user entity into the public AmityUser model, copying fields across and replacing
 * nulls in description, createdAt and updatedAt with fallbacks.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import org.joda.time.DateTime

internal class UserModelMapper : ModelMapper<UserEntity, AmityUser>() {

    /**
     * Fallback timestamps are taken when map runs, so mapping one entity twice can yield different
     * times; avatarUrl comes from the entity's avatarCustomUrl.
     */
    override fun map(entity: UserEntity): AmityUser {
        return AmityUser(
            mid = entity.mid,
            userId = entity.userId,
            displayName = entity.displayName,
            roles = entity.roles,
            flagCount = entity.flagCount,
            metadata = entity.metadata,
            avatarFileId = entity.avatarFileId,
            avatarUrl = entity.avatarCustomUrl,
            description = entity.description ?: "",
            createdAt = entity.createdAt ?: DateTime.now(),
            updatedAt = entity.updatedAt ?: DateTime.now(),
            path = entity.path,
            isGlobalBanned = entity.isGlobalBan,
            isDeleted = entity.isDeleted,
            lastHeartbeat = entity.lastHeartbeat
        )
    }
}
