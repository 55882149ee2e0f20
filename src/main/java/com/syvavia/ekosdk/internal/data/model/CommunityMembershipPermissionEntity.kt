/*
 * Room row that records one permission name held by one user in one community. The composite key
 * (communityId, userId, permissionName) lets a membership hold many permissions but each name only
 * once. The foreign key ties (communityId, userId) to a CommunityMembershipEntity row, and CASCADE
 * deletes these rows when that membership row is deleted, so a parent membership row must exist
 * before one is inserted. Instances are built through create, and equality, hashing and printing
 * all use the same three key columns.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

@Entity(
    tableName = "community_permission",
    primaryKeys = ["communityId", "userId", "permissionName"],
    foreignKeys = [
        ForeignKey(
            entity = CommunityMembershipEntity::class,
            parentColumns = ["communityId", "userId"],
            childColumns = ["communityId", "userId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class CommunityMembershipPermissionEntity(
    val communityId: String,
    val userId: String,
    val permissionName: String
): EkoPermissionObject() {

    companion object {
        /**
         * Builds the entity from the values EkoPreconditions.checkValidId returns for each
         * argument, checked in constructor order, so communityId is checked first.
         */
        @JvmStatic
        fun create(communityId: String, userId: String, permissionName: String): CommunityMembershipPermissionEntity {
            return CommunityMembershipPermissionEntity(
                EkoPreconditions.checkValidId(communityId, "communityId"),
                EkoPreconditions.checkValidId(userId, "userId"),
                EkoPreconditions.checkValidId(permissionName, "permissionName")
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Requires the exact runtime class rather than an is-check, so an instance of any subclass
        // never equals an instance of this class.
        if (other.javaClass != CommunityMembershipPermissionEntity::class.java) {
            return false
        }
        other as CommunityMembershipPermissionEntity
        return communityId == other.communityId
                && userId == other.userId
                && permissionName == other.permissionName
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal rows always give equal
        // hashes in sets and maps.
        return Objects.hashCode(
            communityId,
            userId,
            permissionName
        )
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("communityId", communityId)
            .add("userId", userId)
            .add("permissionName", permissionName)
            .toString()
    }

}
