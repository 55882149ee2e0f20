/*
 * Room DAO for the stream table. It offers blocking and reactive lookups by stream id, a bulk soft
 * delete, and a watch for the most recently updated stream. getByIdNow and getById forward to
 * their Impl queries. softDelete flags every not-yet-deleted row inside a transaction.
 * getLatestStream fixes its time cut-off at the moment it is called.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoStreamDao extends EkoObjectDao<EkoStreamEntity> {

    @Override
    public EkoStreamEntity getByIdNow(@NonNull String streamId) {
        return getByIdNowImpl(streamId);
    }

    @Query("SELECT * from stream where streamId = :streamId")
    public abstract EkoStreamEntity getByIdNowImpl(String streamId);

    @Query("SELECT * from stream where streamId = :streamId")
    public abstract Flowable<EkoStreamEntity> getByIdImpl(String streamId);

    @Override
    @Query("DELETE from stream")
    public abstract void deleteAll();

    /**
     * Only rows with isDeleted = 0 change, so repeated calls leave rows that are already flagged
     * untouched.
     */
    @Query("UPDATE stream set isDeleted = 1 where isDeleted = 0")
    public abstract void softDeleteImpl();

    @Transaction
    public void softDelete() {
        softDeleteImpl();
    }

    public Flowable<EkoStreamEntity> getById(String streamId) {
        return getByIdImpl(streamId);
    }

    /**
     * Room expands the list into one placeholder per status. Only rows updated strictly after now
     * qualify, and the most recent of them is emitted.
     */
    @Query("SELECT * from stream where status in (:statuses) and stream.updatedAt > :now order by stream.updatedAt DESC limit 1")
    public abstract Flowable<EkoStreamEntity> getLatestStreamImpl(List<String> statuses, DateTime now);

    public Flowable<EkoStreamEntity> getLatestStream(List<String> statuses) {
        // now is taken once, when the method is called. For example, a stream that was last
        // updated a second before the call is never emitted until its updatedAt changes again.
        return getLatestStreamImpl(statuses,
                DateTime.now());
    }
}
