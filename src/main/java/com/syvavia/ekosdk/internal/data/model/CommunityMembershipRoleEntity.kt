/*
 * Room row that records one role name held by one user in one community, keyed by (communityId,
 * userId, roleName) so a member can hold several roles but each name once. The foreign key points
 * at the CommunityMembershipEntity (communityId, userId) pair with CASCADE, so removing the
 * membership removes its role rows and inserts need that parent row. create is the checked way to
 * build one, and equals, hashCode and toString all follow the three key columns.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

@Entity(
    tableName = "community_role",
    primaryKeys = ["communityId", "userId", "roleName"],
    foreignKeys = [
        ForeignKey(
            entity = CommunityMembershipEntity::class,
            parentColumns = ["communityId", "userId"],
            childColumns = ["communityId", "userId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class CommunityMembershipRoleEntity(
    val communityId: String,
    val userId: String,
    val roleName: String
): EkoRoleObject() {

    companion object {
        /**
         * Each argument passes through EkoPreconditions.checkValidId, and the returned values
         * become the row's fields.
         */
        @JvmStatic
        fun create(communityId: String, userId: String, roleName: String): CommunityMembershipRoleEntity {
            return CommunityMembershipRoleEntity(
                EkoPreconditions.checkValidId(communityId, "communityId"),
                EkoPreconditions.checkValidId(userId, "userId"),
                EkoPreconditions.checkValidId(roleName, "roleName")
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
        // An exact class match is required, so subclass instances never compare equal to this
        // class.
        if (other.javaClass != CommunityMembershipRoleEntity::class.java) {
            return false
        }
        other as CommunityMembershipRoleEntity
        return communityId == other.communityId
                && userId == other.userId
                && roleName == other.roleName
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            communityId,
            userId,
            roleName
        )
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("communityId", communityId)
            .add("userId", userId)
            .add("roleName", roleName)
            .toString()
    }

}
