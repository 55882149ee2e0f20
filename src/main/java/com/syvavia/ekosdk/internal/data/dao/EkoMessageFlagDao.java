/*
 * Room DAO over message_flag that fetches a message's flag row by messageId and can clear the
 * table. getByIdNow and getByMessageId run the same single-row lookup and return null when no flag
 * row exists.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag;

@Dao
public abstract class EkoMessageFlagDao extends EkoObjectDao<EkoMessageFlag> {

  @Override
  public EkoMessageFlag getByIdNow(String messageId) {
    return getByIdNowImpl(messageId);
  }

  @Query("SELECT * from message_flag where messageId = :messageId LIMIT 1")
  public abstract EkoMessageFlag getByIdNowImpl(String messageId);

  @Nullable
  @Query("SELECT * from message_flag where message_flag.messageId = :messageId LIMIT 1")
  public abstract EkoMessageFlag getByMessageIdImpl(String messageId);

  @Override
  @Query("DELETE from message_flag")
  public abstract void deleteAll();

  public EkoMessageFlag getByMessageId(String messageId) {
    return getByMessageIdImpl(messageId);
  }
}
