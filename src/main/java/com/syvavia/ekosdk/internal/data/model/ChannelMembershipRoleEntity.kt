/*
 * Stores one role held by one channel member as a Room row in channel_role, keyed by channel, user
 * and role name. Each row belongs to a ChannelMembershipEntity row, and create runs all three
 * values through EkoPreconditions.checkValidId before construction.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

/**
 * A member may hold many roles but each roleName only once, and CASCADE removes these rows when
 * the membership row matching channelId and userId is deleted.
 */
@Entity(
    tableName = "channel_role",
    primaryKeys = ["channelId", "userId", "roleName"],
    foreignKeys = [ForeignKey(
        entity = ChannelMembershipEntity::class,
        parentColumns = ["channelId", "userId"],
        childColumns = ["channelId", "userId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ChannelMembershipRoleEntity(
    val channelId: String,
    val userId: String,
    val roleName: String
): EkoRoleObject() {

    /**
     * Compares the same three fields that form the primary key and hashCode, so equal instances
     * always map to one row; an object of any other runtime class is unequal.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }
        if (obj === this) {
            return true
        }
        if (obj.javaClass != javaClass) {
            return false
        }
        val other = obj as ChannelMembershipRoleEntity
        return Objects.equal(channelId, other.channelId) && Objects.equal(userId, other.userId)
                && Objects.equal(roleName, other.roleName)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(channelId, userId, roleName)
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("channelId", channelId)
            .add("userId", userId)
            .add("roleName", roleName)
            .toString()
    }

    companion object {
        @JvmStatic
        fun create(
            channelId: String,
            userId: String,
            roleName: String
        ): ChannelMembershipRoleEntity {
            // Building the entity directly skips validation, so callers that need checked ids use
            // create; the values checkValidId returns are the ones stored.
            return ChannelMembershipRoleEntity(
                EkoPreconditions.checkValidId(channelId, "channelId"),
                EkoPreconditions.checkValidId(userId, "userId"),
                EkoPreconditions.checkValidId(roleName, "roleName")
            )
        }
    }
}
