/*
 * Room DAO for the reaction table, offering blocking list queries, deletes and reactive lookups
 * over reactions keyed by reference type, reference id, user and reaction name. Most concrete
 * methods forward their arguments unchanged to an abstract Impl query.
 * getAllMyReactionsByReferenceTypeAndReferenceIdNow also fills in the current user id from
 * AmityCoreClient. getLatestReaction picks one of two queries depending on whether a reaction name
 * is given. The list queries sort newest first by createdAt.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import org.joda.time.DateTime;

@Dao
abstract public class EkoReactionDao extends EkoObjectDao<EkoReactionEntity>{

    /**
     * This is a blocking call that runs on the caller's thread and returns every reaction on one
     * referenced item.
     */
    @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.referenceType = :referenceType order by reaction.createdAt DESC")
    public abstract List<EkoReactionEntity> getAllByReferenceTypeAndReferenceId(String referenceType, String referenceId);

    public List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNow(String referenceType, String referenceId){
        // The user id is read when the method is called, so the result follows whoever is logged
        // in at that moment.
        String userId = AmityCoreClient.INSTANCE.getUserId();
        return getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(referenceType,referenceId, userId);
    }

    @Query("SELECT * from reaction where reaction.referenceType = :referenceType and reaction.referenceId = :referenceId and reaction.userId = :userId")
    public abstract List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(String referenceType, String referenceId, String userId);

    /**
     * The filter compares reactionId values, but the rows come back sorted by createdAt, so the
     * two orders need not agree.
     */
    @Query("SELECT * from reaction where reaction.reactionId >= :reactionId order by reaction.createdAt DESC")
    public abstract List<EkoReactionEntity> getAllAfterReactionId(String reactionId);

    @Query("SELECT * from reaction where reaction.reactionId < :reactionId order by reaction.createdAt DESC")
    public abstract List<EkoReactionEntity> getAllBeforeReactionId(String reactionId);

    /**
     * BETWEEN includes both ends, and the != drops tillReactionId, so the range includes from and
     * excludes till. For example, ids a, b and c with from a and till c yield a and b.
     */
    @Query("SELECT * from reaction where reaction.reactionId BETWEEN :fromReactionId and :tillReactionId and reaction.reactionId != :tillReactionId order by reaction.createdAt DESC")
    public abstract List<EkoReactionEntity> getAllBetweenReactionId(String fromReactionId, String tillReactionId);

    /**
     * Deletes every row that matches all four values.
     */
    public void deleteByPrimaryKey(String referenceType, String referenceId, String userId, String reactionName){
        deleteByPrimaryKeyImpl(referenceType, referenceId, userId, reactionName);
    }

    @Query("DELETE from reaction where referenceType = :referenceType and referenceId = :referenceId and userId = :userId and reactionName = :reactionName")
    public abstract void deleteByPrimaryKeyImpl(String referenceType, String referenceId, String userId, String reactionName);

    @Override
    @Delete
    public abstract void delete(EkoReactionEntity postEntity);

    @Override
    @Query("DELETE from reaction")
    public abstract void deleteAll();

    /**
     * reactionReferenceType is bound to the query's :referenceType parameter.
     */
    public void deleteByReferenceIdAndUserId(String referenceId, String userId, String reactionReferenceType){
        deleteByReferenceIdAndUserIdImpl(referenceId, userId, reactionReferenceType);
    }

    public void deleteByReferenceId(String referenceId, String reactionReferenceType) {
        deleteByReferenceIdImpl(referenceId, reactionReferenceType);
    }

    @Query("DELETE from reaction where referenceId = :referenceId and userId = :userId and referenceType = :referenceType")
    public abstract void deleteByReferenceIdAndUserIdImpl(String referenceId, String userId, String referenceType);

    @Query("DELETE from reaction where referenceId = :referenceId and referenceType = :referenceType")
    public abstract void deleteByReferenceIdImpl(String referenceId, String referenceType);

    public Flowable<EkoReactionEntity> getLatestReaction(String referenceId, String reactionReferenceType, @Nullable String reactionName, DateTime now) {
        // An empty name is treated like null, so "" means any reaction name rather than a name
        // equal to the empty string.
        if (reactionName != null && !reactionName.isEmpty()){
            return getLatestReactionImpl(referenceId, reactionReferenceType, reactionName, now);
        } else {
            return getLatestReactionWithoutReactionNameImpl(referenceId, reactionReferenceType, now);
        }
    }

    /**
     * Only reactions created strictly after now can be emitted, so rows that already existed when
     * now was taken are excluded.
     */
    @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.referenceType = :referenceType and reaction.reactionName = :reactionName and reaction.createdAt > :now order by reaction.createdAt DESC limit 1")
    public abstract Flowable<EkoReactionEntity> getLatestReactionImpl(String referenceId, String referenceType, String reactionName, DateTime now);

    @Query("SELECT * from reaction where reaction.referenceId = :referenceId and reaction.referenceType = :referenceType and reaction.createdAt > :now order by reaction.createdAt DESC limit 1")
    public abstract Flowable<EkoReactionEntity> getLatestReactionWithoutReactionNameImpl(String referenceId, String referenceType, DateTime now);

    /**
     * The Maybe completes empty when no row matches.
     */
    @Query("SELECT * from reaction where reaction.referenceType = :referenceType and reaction.referenceId = :referenceId and reaction.userId = :userId and reaction.reactionName = :reactionName LIMIT 1")
    public abstract Maybe<EkoReactionEntity> getReactionByReferenceAndReactionNameImpl(String referenceType, String referenceId, String userId, String reactionName);

    public Maybe<EkoReactionEntity> getReactionByReferenceAndReactionName(String referenceType, String referenceIdId, String userId, String reactionName) {
        return getReactionByReferenceAndReactionNameImpl(referenceType, referenceIdId, userId, reactionName);
    }

}
