/*
 * Stores one permission held by one channel member as a Room row in channel_permission, keyed by
 * channel, user and permission name. Each row hangs off its ChannelMembershipEntity row, and the
 * create factory runs every value through EkoPreconditions.checkValidId before building it.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

/**
 * The three-column key lets a member hold many permissions but each name only once, and CASCADE
 * deletes these rows when the membership row with the same channelId and userId is deleted.
 */
@Entity(
    tableName = "channel_permission",
    primaryKeys = ["channelId", "userId", "permissionName"],
    foreignKeys = [ForeignKey(
        entity = ChannelMembershipEntity::class,
        parentColumns = ["channelId", "userId"],
        childColumns = ["channelId", "userId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ChannelMembershipPermissionEntity(
    val channelId: String,
    val userId: String,
    val permissionName: String
): EkoPermissionObject() {

    /**
     * Equality compares the same three fields that form the primary key and feed hashCode, so
     * equal objects always describe the same table row; an object of another runtime class is
     * never equal.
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
        val other = obj as ChannelMembershipPermissionEntity
        return Objects.equal(channelId, other.channelId) && Objects.equal(userId, other.userId)
                && Objects.equal(permissionName, other.permissionName)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(channelId, userId, permissionName)
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("channelId", channelId)
            .add("userId", userId)
            .add("permissionName", permissionName)
            .toString()
    }

    companion object {
        @JvmStatic
        fun create(
            channelId: String,
            userId: String,
            permissionName: String
        ): ChannelMembershipPermissionEntity {
            // The constructor checks nothing itself, so create is the validating path; what gets
            // stored is the value checkValidId returns.
            return ChannelMembershipPermissionEntity(
                EkoPreconditions.checkValidId(channelId, "channelId"),
                EkoPreconditions.checkValidId(userId, "userId"),
                EkoPreconditions.checkValidId(permissionName, "permissionName")
            )
        }
    }
}
