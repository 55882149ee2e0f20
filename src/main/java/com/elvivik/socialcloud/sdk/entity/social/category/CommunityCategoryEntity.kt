/*
 * A Room row for the community_category table that holds one category's name, avatar file id,
 * metadata JSON and deleted flag, keyed by categoryId. getId hands that key to the EkoObject base.
 * equals and hashCode both use all five fields, so two instances with the same key but different
 * names are unequal.
 */
package com.elvivik.socialcloud.sdk.entity.social.category

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import com.google.gson.JsonObject

import org.amity.types.ObjectId

/**
 * The index is on categoryId, the same column that serves as the primary key.
 */
@Entity(tableName = "community_category", indices = [Index("categoryId")])
open class CommunityCategoryEntity : EkoObject() {
    /**
     * The default key is a fresh ObjectId hex string, so every new instance starts with its own
     * distinct key until a caller assigns one.
     */
    @PrimaryKey
    var categoryId: String = ObjectId.get().toHexString()
    var name: String = ""
    var avatarFileId: String? = null
    var metadata: JsonObject? = null
    var isDeleted: Boolean = false

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper): String {
        toStringHelper.add("categoryId", categoryId)
            .add("name", name)
            .add("avatarFileId", avatarFileId)
            .add("metadata", metadata)
            .add("isDeleted", isDeleted)
        // These fields are added to the helper before the base call, so the base sees them along
        // with its own.
        return super.internalToString(toStringHelper)
    }

    override fun equals(obj: Any?): Boolean {
        if (null == obj) return false
        if (obj === this) return true
        // An exact class match is required, so an instance of a subclass of this open class never
        // equals a base instance with the same fields.
        if (obj.javaClass != this.javaClass) return false

        val that = obj as CommunityCategoryEntity

        return Objects.equal(this.categoryId, that.categoryId)
            && Objects.equal(this.name, that.name)
            && Objects.equal(this.avatarFileId, that.avatarFileId)
            && Objects.equal(this.metadata, that.metadata)
            && Objects.equal(this.isDeleted, that.isDeleted)
    }

    override fun getId(): String {
        return categoryId
    }

    override fun hashCode(): Int {
        return Objects.hashCode(categoryId, name, avatarFileId, metadata, isDeleted)
    }
}
