/*
 * Stores channel tags and prunes the tags a channel no longer has, as the Room implementation of
 * EkoChannelTagDao. insert writes a whole tag list in one transaction with insert-or-replace.
 * retainAll deletes a channel's tags that are missing from a given array, using a statement built
 * at call time.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelTagDao_Impl extends EkoChannelTagDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for channel_tag, so reinserting an existing channel and
  // tag pair replaces it instead of failing.
  private final EntityInsertionAdapter<EkoChannelTag> __insertionAdapterOfEkoChannelTag;

  public EkoChannelTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelTag = new EntityInsertionAdapter<EkoChannelTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `channel_tag` (`channelId`,`tagName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelTag value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
      }
    };
  }

  // Returns an empty list because both columns are plain strings and need no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<? extends EkoChannelTag> channelTagList) {
    // All tags in the list are stored in one transaction; if any insert throws, the finally block
    // ends the transaction without committing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoChannelTag.insert(channelTagList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retainAll(final String channelId, final String[] tagName) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from channel_tag where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tagName not in (");
    // Only channelId is bound before the names, so the tags start at index 2. For ["a","b"] the
    // SQL ends in "not in (?,?)", with a at index 2 and b at index 3. An empty array deletes every
    // tag of the channel, because SQLite treats NOT IN () as true.
    final int _inputSize = tagName.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    for (String _item : tagName) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
