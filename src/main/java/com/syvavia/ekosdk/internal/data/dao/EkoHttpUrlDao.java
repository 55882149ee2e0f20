/*
 * Room access to the http_url table: an insert that replaces on key conflict, plus a live stream
 * and a one-shot read that each return a single row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

@Dao
public abstract class EkoHttpUrlDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insert(EkoHttpUrl httpUrl);

  @Query("SELECT * from http_url LIMIT 1")
  public abstract Flowable<EkoHttpUrl> observeCurrentHttpUrl();

  @Query("SELECT * from http_url LIMIT 1")
  public abstract Maybe<EkoHttpUrl> getCurrentHttpUrl();
}
