/*
 * Room row linking a community to one category, keyed by (communityId, categoryId) so each pair
 * appears once. The foreign key points at CommunityEntity.communityId with CASCADE, so deleting a
 * community deletes its category links, and an insert needs the community row to exist already.
 * Unlike the membership entities, create runs no checks on its arguments. equals and hashCode use
 * the same two columns, so two links count as equal exactly when both ids match.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

@Entity(
    tableName = "category",
    primaryKeys = ["communityId", "categoryId"],
    foreignKeys = [
        ForeignKey(
            entity = CommunityEntity::class,
            parentColumns = ["communityId"],
            childColumns = ["communityId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class EkoCategoryEntity(
    val communityId: String,
    val categoryId: String
) : EkoCategoryObject() {

    companion object {
        /**
         * Passes both ids through unchanged, so empty or malformed ids reach the constructor as
         * they are.
         */
        @JvmStatic
        fun create(communityId: String, categoryId: String): EkoCategoryEntity {
            return EkoCategoryEntity(communityId, categoryId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // An exact class check, so subclasses never compare equal.
        if (other.javaClass != EkoCategoryEntity::class.java) {
            return false
        }
        other as EkoCategoryEntity
        return communityId == other.communityId
                && categoryId == other.categoryId
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            communityId,
            categoryId
        )
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("communityId", communityId)
            .add("categoryId", categoryId)
            .toString()
    }

}
