/*
 * Room DAO over the socket_url table. insert replaces an existing row on conflict. The two reads
 * fetch one row, either as a Flowable that re-emits when the table changes or as a one-shot Maybe.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

@Dao
public abstract class EkoSocketUrlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert (EkoSocketUrl ekoSocketUrl);

    /**
     * There is no ORDER BY, so if several rows exist, the row returned is whichever SQLite yields
     * first.
     */
    @Query("SELECT * from socket_url LIMIT 1")
    public abstract Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable();

    @Query("SELECT * from socket_url LIMIT 1")
    public abstract Maybe<EkoSocketUrl> getCurrentSocketUrl();
}
