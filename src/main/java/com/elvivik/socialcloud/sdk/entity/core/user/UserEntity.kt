/*
 * Room entity for the "user" table, keyed by userId, with mutable fields for profile, roles,
 * permissions, ban and delete flags and a heartbeat time. equals and hashCode are written by hand
 * over the same field set. getId exposes userId to the EkoObject base. internalToString adds every
 * field except isDeleted to a Guava ToStringHelper, then hands off to the base implementation.
 */
package com.elvivik.socialcloud.sdk.entity.core.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvivik.socialcloud.sdk.model.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.joda.time.DateTime
import unnamed.HashCombiner

@Entity(tableName = "user")
open class UserEntity(
        @PrimaryKey
        var userId: String = HashCombiner.generateId("get().toHexString()"),
        var mid: String = "",
        var path: String = "",
        var displayName: String? = null,
        var roles: AmityRoles? = null,
        var permissions: AmityPermissions? = null,
        var flagCount: Int = 0,
        var metadata: JsonObject? = null,
        var avatarFileId: String? = null,
        var avatarCustomUrl: String? = null,
        var description: String? = null,
        var isGlobalBan: Boolean = false,
        var isDeleted: Boolean = false,
        var lastHeartbeat: DateTime? = null
) : EkoObject() {

    /**
     * Returns true only when obj is this exact class and every field except isDeleted matches, so
     * two users that differ only in that flag are equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }

        if (obj === this) {
            return true
        }

        // Compares exact classes rather than using an is-check, so an instance of a subclass of
        // this open class never equals a plain UserEntity.
        if (obj.javaClass != this.javaClass) {
            return false
        }

        // By this point obj is non-null and of this class, so neither the cast nor the !! can
        // throw.
        val that = obj as UserEntity?
        return userId == that!!.userId
                && mid == that.mid
                && path == that.path
                && displayName == that.displayName
                && roles == that.roles
                && permissions == that.permissions
                && flagCount == that.flagCount
                && metadata == that.metadata
                && avatarFileId == that.avatarFileId
                && avatarCustomUrl == that.avatarCustomUrl
                && description == that.description
                && isGlobalBan == that.isGlobalBan
                && lastHeartbeat == that.lastHeartbeat
    }

    /**
     * Hashes the same fields that equals compares, again leaving out isDeleted; adding a field to
     * one method but not the other breaks the rule that equal objects have equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(userId, mid, path, displayName, roles, permissions, flagCount, metadata, avatarFileId,
                avatarCustomUrl, description, isGlobalBan, lastHeartbeat)
    }

    override fun getId(): String {
        return userId
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("userId", userId)
                .add("mid", mid)
                .add("path", path)
                .add("displayName", displayName)
                .add("roles", roles)
                .add("permissions", permissions)
                .add("flagCount", flagCount)
                .add("metadata", metadata)
                .add("avatarFileId", avatarFileId)
                .add("avatarCustomUrl", avatarCustomUrl)
                .add("description", description)
                .add("isGlobalBan", isGlobalBan)
                .add("lastHeartbeat", lastHeartbeat)
        return super.internalToString(toStringHelper)
    }
}
