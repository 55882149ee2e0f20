/*
 * A Room row for the storyTarget table, keyed by uniqueId. For one target, it records when the
 * target's latest story expires and when the latest seen story expires, in both a server copy and
 * a local copy. equals, hashCode and internalToString cover only targetId, targetType, the two
 * server expiry times and targetUpdatedAt. uniqueId and the two local fields are excluded, so rows
 * with different keys or different local times can compare equal. getId still returns uniqueId.
 */
package com.elvivik.socialcloud.sdk.entity.social.story

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(tableName = "storyTarget")
class StoryTargetEntity : EkoObject() {
    /**
     * The primary key and targetId are generated separately, so a fresh instance has two different
     * hex ids.
     */
    @PrimaryKey
    var uniqueId: String = ObjectId.get().toHexString()
    var targetId: String = ObjectId.get().toHexString()
    /**
     * "unknown" is the type until a caller sets a real one.
     */
    var targetType = "unknown"
    var lastStoryExpiresAt: DateTime? = null
    var lastStorySeenExpiresAt: DateTime? = null
    /**
     * This defaults to the time of construction, so two fresh instances made at different moments
     * are unequal even when their other compared fields match.
     */
    var targetUpdatedAt: DateTime = DateTime.now()

    // Local properties
    var localLastStoryExpiresAt: DateTime? = null
    var localLastStorySeenExpiresAt: DateTime? = null

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.apply {
            add("targetId", targetId)
            add("targetType", targetType)
            add("lastStoryExpiresAt", lastStoryExpiresAt)
            add("lastStorySeenExpiresAt", lastStorySeenExpiresAt)
            add("targetUpdatedAt", targetUpdatedAt)
        }
        return super.internalToString(toStringHelper)
    }

    override fun equals(other: Any?): Boolean {
        if (null == other) return false
        if (other === this) return true
        // This uses `is`, so a matching subclass instance would also count as equal.
        if (other is StoryTargetEntity) {
            return (Objects.equal(targetId, other.targetId) &&
                    Objects.equal(targetType, other.targetType) &&
                    Objects.equal(lastStoryExpiresAt, other.lastStoryExpiresAt) &&
                    Objects.equal(
                        lastStorySeenExpiresAt,
                        other.lastStorySeenExpiresAt
                    ) &&
                    Objects.equal(targetUpdatedAt, other.targetUpdatedAt))
        }
        return false
    }

    override fun getId(): String {
        return uniqueId
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            targetId,
            targetType,
            lastStoryExpiresAt,
            lastStorySeenExpiresAt,
            targetUpdatedAt
        )
    }
}
