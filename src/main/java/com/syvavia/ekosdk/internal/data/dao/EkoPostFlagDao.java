/*
 * Reads the single flag row stored for a post, once or as a stream, and clears the table;
 * getByIdNow treats its id argument as a post id.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;

import io.reactivex.Flowable;

@Dao
public abstract class EkoPostFlagDao extends EkoObjectDao<EkoPostFlag> {

  @Override
  public EkoPostFlag getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  @Query("SELECT * from post_flag where postId = :postId LIMIT 1")
  public abstract EkoPostFlag getByIdNowImpl(String postId);

  public Flowable<EkoPostFlag> getByPostId(String id) {
    return getByPostIdImpl(id);
  }

  /**
   * Same one-row lookup as getByIdNowImpl, returned as a Flowable that is tied to the post_flag
   * table.
   */
  @Query("SELECT * from post_flag where post_flag.postId = :postId LIMIT 1")
  public abstract Flowable<EkoPostFlag> getByPostIdImpl(String postId);

  @Override
  @Query("DELETE from post_flag")
  public abstract void deleteAll();
}
