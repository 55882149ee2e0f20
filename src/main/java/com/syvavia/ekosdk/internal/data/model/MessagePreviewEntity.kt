/*
 * A Room row for a sub-channel's message preview, keyed by sub-channel id, so the table holds at
 * most one preview per sub-channel. Sub-channel name and update time are mutable and default to
 * null, so they can be set after construction. Equality and hashing cover every constructor field
 * plus the inherited timestamps.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.Objects
import com.google.gson.JsonObject
import org.joda.time.DateTime

@Entity(primaryKeys = ["subChannelId"], tableName = "message_preview")
data class MessagePreviewEntity(
        val messagePreviewId: String,
        val dataType: String,
        val data: JsonObject?,
        val channelId: String,
        val subChannelId: String,
        var subChannelName: String? = null,
        var subChannelUpdatedAt: DateTime? = null,
        val creatorId: String,
        val isDeleted: Boolean,
        val segment: Int
) : EkoObject() {
    /**
     * The identity is the sub-channel id, which matches the Room primary key, rather than
     * messagePreviewId.
     */
    override fun getId(): String {
        return subChannelId
    }

    // Also compares the timestamps inherited from EkoObject.
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is MessagePreviewEntity) {
            return false
        }
        return (this.messagePreviewId == other.messagePreviewId) && (dataType == other.dataType) && (data == other.data) && (channelId == other.channelId) && (subChannelId == other.subChannelId) && (subChannelName == other.subChannelName) && (subChannelUpdatedAt == other.subChannelUpdatedAt) && (creatorId == other.creatorId) && (isDeleted == other.isDeleted) && (segment == other.segment) && (createdAt == other.getCreatedAt()) && (updatedAt == other.getUpdatedAt())
    }

    /**
     * Hashes the same twelve values that equals compares, so equal entities always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(messagePreviewId, dataType, data, channelId, subChannelId, subChannelName, subChannelUpdatedAt, creatorId, isDeleted, segment, createdAt, updatedAt)
    }
}
