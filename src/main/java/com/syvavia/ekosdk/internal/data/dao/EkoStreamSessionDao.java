/*
 * Room DAO over stream_session. It offers reactive lookups by session id, a reactive list of
 * sessions in the given sync states, and a bulk move of sessions from one sync state to another,
 * where each state is stored as its key string.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.entity.video.stream.EkoStreamSessionEntity;
import com.elvivik.socialcloud.sdk.video.data.stream.StreamSessionSyncState;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public abstract class EkoStreamSessionDao extends EkoObjectDao<EkoStreamSessionEntity>{
    @Override
    @Query("DELETE from stream_session")
    public abstract void deleteAll();

    @Query("SELECT * from stream_session where sessionId = :sessionId")
    public abstract Flowable<EkoStreamSessionEntity> getByIdImpl(String sessionId);

    /**
     * Sessions whose watchSeconds is zero or less are left out, and the rest are sorted newest
     * startTime first.
     */
    @Query("SELECT * from stream_session where syncState in (:syncStates) AND watchSeconds > 0 order by startTime DESC")
    public abstract Flowable<List<EkoStreamSessionEntity>> getAllImpl(String[] syncStates);

    public Flowable<List<EkoStreamSessionEntity>> getAll(String[] syncStates) {
        return getAllImpl(syncStates);
    }

    public Flowable<EkoStreamSessionEntity> getById(String sessionId) {
        return getByIdImpl(sessionId);
    }

    /**
     * The target state is the first parameter and the source state the second.
     */
    @Query("UPDATE stream_session set syncState = :toState where syncState = :fromState")
    public abstract void updateSyncStateImpl(String toState, String fromState);

    /**
     * The update runs inside a transaction, so every session in fromState moves to toState
     * together.
     */
    @Transaction
    public void updateSyncState(StreamSessionSyncState toState, StreamSessionSyncState fromState) {
        // States are stored by key, so the strings passed to getAll must be these same keys for
        // the moved sessions to show up there.
        updateSyncStateImpl(toState.getKey(), fromState.getKey());
    }

}
