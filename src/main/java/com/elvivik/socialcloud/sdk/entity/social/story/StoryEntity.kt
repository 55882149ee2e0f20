/*
 * A Room row for the story table. Its primary key is uniqueId rather than storyId, and getId
 * returns that key to the EkoObject base. equals and hashCode compare the same 17 fields, and
 * internalToString prints them. dataType and creatorId are left out of all three, so two stories
 * that differ only in those fields compare equal and hash alike. A new instance starts with two
 * unrelated generated ids, zero counters, empty reactions and a syncState of SYNCED.
 */
package com.elvivik.socialcloud.sdk.entity.social.story

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionMap
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(tableName = "story")
open class StoryEntity() : EkoObject() {
    /**
     * storyId is generated separately from uniqueId, so on a fresh instance the two ids never
     * share a hex value.
     */
    var storyId: String = ObjectId.get().toHexString()
    /**
     * The default key is "LOCAL" followed by 24 hex characters, which sets keys made on the device
     * apart from bare ObjectId hex strings until a caller replaces them.
     */
    @PrimaryKey
    var uniqueId: String = "LOCAL" + ObjectId.get().toHexString()
    var path: String = ""
    var metadata: JsonObject? = null
    /**
     * The map starts empty and separate from reactionCount, which is not derived from it here.
     */
    var reactions: AmityReactionMap = AmityReactionMap()
    var reactionCount = 0
    var commentCount = 0
    var flagCount = 0
    var items: JsonArray? = null
    var isDeleted = false
    /**
     * storyExpiresAt is nullable, and a null value compares equal only to another null in equals.
     */
    var storyExpiresAt: DateTime? = null
    var targetType = ""
    var targetId = ""
    var dataType: String = ""
    var data: JsonObject? = null
    var impression: Int = 0
    var reach: Int = 0
    /**
     * The state is stored as its apiKey string rather than the enum, so Room persists a plain text
     * column.
     */
    var syncState: String = AmityStory.State.SYNCED.apiKey
    var creatorId: String = ""


    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // When the helper is null, no fields are added, but the null is still passed on to the
        // base method.
        toStringHelper?.apply {
            add("storyId", storyId)
            add("uniqueId", uniqueId)
            add("path", path)
            add("metadata", metadata)
            add("reactions", reactions)
            add("reactionCount", reactionCount)
            add("commentCount", commentCount)
            add("flagCount", flagCount)
            add("items", items)
            // The label is "expiresAt" rather than the property name, so logs show that key.
            add("expiresAt", storyExpiresAt)
            add("isDeleted", isDeleted)
            add("targetType", targetType)
            add("targetId", targetId)
            add("data", data)
            add("impression", impression)
            add("reach", reach)
            add("syncState", syncState)
        }
        return super.internalToString(toStringHelper)
    }

    override fun equals(other: Any?): Boolean {
        if (null == other) return false
        if (other === this) return true
        // This check uses `is`, so a subclass instance can equal a StoryEntity with the same
        // fields.
        if (other is StoryEntity) {
            return (Objects.equal(this.storyId, other.storyId) &&
                    Objects.equal(this.uniqueId, other.uniqueId) &&
                    Objects.equal(this.path, other.path) &&
                    Objects.equal(this.metadata, other.metadata) &&
                    Objects.equal(this.reactions, other.reactions) &&
                    Objects.equal(this.reactionCount, other.reactionCount) &&
                    Objects.equal(this.commentCount, other.commentCount) &&
                    Objects.equal(this.flagCount, other.flagCount) &&
                    Objects.equal(this.items, other.items) &&
                    Objects.equal(this.storyExpiresAt, other.storyExpiresAt) &&
                    Objects.equal(this.isDeleted, other.isDeleted) &&
                    Objects.equal(this.targetType, other.targetType) &&
                    Objects.equal(this.targetId, other.targetId) &&
                    Objects.equal(this.data, other.data) &&
                    Objects.equal(this.impression, other.impression) &&
                    Objects.equal(this.reach, other.reach) &&
                    Objects.equal(this.syncState, other.syncState))
        }
        return false
    }

    /**
     * The identity is the local or server uniqueId, not storyId, so copies of one story with
     * different uniqueIds count as separate objects.
     */
    override fun getId(): String {
        return uniqueId
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
            storyId,
            uniqueId,
            path,
            metadata,
            reactions,
            reactionCount,
            commentCount,
            flagCount,
            items,
            storyExpiresAt,
            isDeleted,
            targetType,
            targetId,
            data,
            impression,
            reach,
            syncState
        )
    }
}
