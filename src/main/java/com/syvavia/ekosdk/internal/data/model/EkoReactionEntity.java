/*
 * Room entity for the "reaction" table, with one row per user, reaction name and referenced
 * object. The four fields userId, reactionName, referenceType and referenceId form the composite
 * primary key. equals, hashCode and getId all use these same four fields and ignore reactionId and
 * the timestamps. The reference type is held as the string from
 * AmityReactionReferenceType.getValue(), and the creation and update times are kept in the
 * inherited EkoObject state.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;

import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType;
import com.syvavia.ekosdk.EkoObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

@Entity(tableName = "reaction", primaryKeys = {"userId", "reactionName", "referenceType", "referenceId"})
public class EkoReactionEntity extends EkoObject {

    public static final String REACTION_PREFIX = "!";

    // Not part of the key or of equals, so two entities that differ only in reactionId compare
    // equal.
    private String     reactionId;
    @NonNull
    private String     referenceType;
    @NonNull
    private String     referenceId;
    @NonNull
    private String     reactionName;
    @NonNull
    private String     userId;

    // String overload, used when the stored value is already text; the enum overload below
    // converts via getValue.
    public void setReferenceType(@NonNull String referenceType) {
        this.referenceType = referenceType;
    }

    public EkoReactionEntity() {
    }

    // The timestamps go through inherited setters because those fields live in EkoObject.
    public EkoReactionEntity(String reactionId, @NonNull String referenceType, @NonNull String referenceId, @NonNull String reactionName, @NonNull String userId, DateTime createdAt, DateTime updatedAt) {
        this.reactionId = reactionId;
        this.referenceType = referenceType;
        this.referenceId = referenceId;
        this.reactionName = reactionName;
        this.userId = userId;
        this.setCreatedAt(createdAt);
        this.setUpdatedAt(updatedAt);
    }

    public void setReferenceType(@NonNull AmityReactionReferenceType referenceType) {
        this.referenceType = referenceType.getValue();
    }

    // Converts the enum to its string value before calling the constructor, so callers never
    // handle the raw text form.
    public static EkoReactionEntity create(@NonNull String reactionId, @NonNull AmityReactionReferenceType referenceType, @NonNull String referenceId, @NonNull String reactionName, @NonNull String userId, DateTime createdAt, DateTime updatedAt) {
        return new EkoReactionEntity(reactionId, referenceType.getValue(), referenceId, reactionName, userId, createdAt, updatedAt);
    }

    // Delegates unchanged to create; null timestamps are passed through as given.
    public static EkoReactionEntity createReaction(@NonNull String reactionId, @NonNull AmityReactionReferenceType referenceType, @NonNull String referenceId, @NonNull String reactionName, @NonNull String userId, @Nullable DateTime createdAt, @Nullable DateTime updatedAt) {
        return EkoReactionEntity.create(reactionId, referenceType, referenceId, reactionName, userId, createdAt, updatedAt);
    }

    // Requires the exact same class, so a subclass instance never equals a plain
    // EkoReactionEntity, and compares only the four key fields.
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        EkoReactionEntity entity = (EkoReactionEntity) obj;
        return Objects.equal(referenceType, entity.referenceType) &&
                Objects.equal(referenceId, entity.referenceId) &&
                Objects.equal(reactionName, entity.reactionName)&&
                Objects.equal(userId, entity.userId);
    }

    @Override
    public String getId() {
        // Joins the four key fields with no separator, e.g. type "post", id "p1", name "like" and
        // user "u1" give "postp1likeu1".
        return referenceType + referenceId + reactionName + userId;
    }

    @NonNull
    public String getReactionId() {
        return reactionId;
    }

    @NonNull
    public String getReactionName() {
        return reactionName;
    }

    @NonNull
    public String getReferenceId() {
        return referenceId;
    }

    @NonNull
    public String getReferenceType() {
        return referenceType;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entities share a hash.
        return Objects.hashCode(referenceType, referenceId, reactionName, userId);
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

    public void setReactionName(@NonNull String reactionName) {
        this.reactionName = reactionName;
    }

    public void setReferenceId(@NonNull String referenceId) {
        this.referenceId = referenceId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    // Lists only the four key fields; reactionId and the timestamps are left out.
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("referenceType", referenceType)
                .add("referenceId", referenceId)
                .add("reactionName", reactionName)
                .add("userId", userId)
                .toString();
    }
}
