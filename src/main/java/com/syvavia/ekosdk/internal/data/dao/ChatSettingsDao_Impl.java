/*
 * Implements the ChatSettingsDao contract with Room for the chat_settings table, mapping each row
 * to a ChatSettingsEntity. Booleans are stored as 0/1, and the three timestamps are stored as
 * strings through one shared DateTimeTypeConverter. Every write runs inside a transaction that is
 * marked successful only after its statement finishes. Ending that transaction in finally means a
 * thrown exception rolls the work back. The insert and update overrides wrap the superclass logic
 * in such a transaction, while the Impl methods and delete methods drive the prepared adapters
 * directly. getChatSettings returns a Flowable that reruns its query whenever chat_settings
 * changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.ChatSettingsEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatSettingsDao_Impl extends ChatSettingsDao {
  /**
   * Database shared by every adapter, transaction and query in this class; each adapter is bound
   * to it at construction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatSettingsEntity> __insertionAdapterOfChatSettingsEntity;

  private final EntityDeletionOrUpdateAdapter<ChatSettingsEntity> __deletionAdapterOfChatSettingsEntity;

  private final EntityDeletionOrUpdateAdapter<ChatSettingsEntity> __updateAdapterOfChatSettingsEntity;

  /**
   * One converter instance serves both directions: dateTimeToString when binding writes and
   * stringToDateTime when reading rows back.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is deleted and replaced rather
    // than raising a conflict error.
    this.__insertionAdapterOfChatSettingsEntity = new EntityInsertionAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_settings` (`settingId`,`enabled`,`isAllowMentionedChannelEnabled`,`messagePreviewSetting`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        final int _tmp;
        // Booleans are written as 1 or 0; the reader treats any nonzero value as true.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAllowMentionedChannelEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getMessagePreviewSetting() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessagePreviewSetting());
        }
        // When the converter returns null, the column gets SQL NULL instead of a string.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
      }
    };
    // Deletion matches on settingId alone, so the other fields of the passed entity play no part.
    this.__deletionAdapterOfChatSettingsEntity = new EntityDeletionOrUpdateAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_settings` WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint clash abort the statement and raise an error instead of
    // replacing rows.
    this.__updateAdapterOfChatSettingsEntity = new EntityDeletionOrUpdateAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chat_settings` SET `settingId` = ?,`enabled` = ?,`isAllowMentionedChannelEnabled` = ?,`messagePreviewSetting` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAllowMentionedChannelEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getMessagePreviewSetting() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessagePreviewSetting());
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // Placeholder 8 is the WHERE key, so the row updated is the one whose settingId equals the
        // entity's own id. Position 1 rewrites that same id.
        if (value.getSettingId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSettingId());
        }
      }
    };
    // The delete-all statement is compiled once and shared; deleteAll must acquire it and release
    // it after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from chat_settings";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final ChatSettingsEntity user) {
    // Room guard that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with no matching settingId is simply not found; no error is raised.
      __deletionAdapterOfChatSettingsEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ChatSettingsEntity item) {
    // Any writes super.insert makes on this database join this transaction, so they commit
    // together or all roll back if it throws.
    __db.beginTransaction();
    try {
      super.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final ChatSettingsEntity chatSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatSettingsEntity.insert(chatSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatSettingsEntity chatSettings) {
    // As with insert, the superclass update logic commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      super.update(chatSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final ChatSettingsEntity chatSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here, so updating an entity
      // with no stored row is silently a no-op.
      __updateAdapterOfChatSettingsEntity.handle(chatSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ChatSettingsEntity> items) {
    __db.beginTransaction();
    try {
      super.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends ChatSettingsEntity> chatSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by settingId within the single surrounding transaction; an empty
      // list deletes nothing.
      __deletionAdapterOfChatSettingsEntity.handleMultiple(chatSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(List<? extends ChatSettingsEntity> chatSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted within one transaction, so a failure on any item rolls back the
      // entire batch.
      __insertionAdapterOfChatSettingsEntity.insert(chatSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<ChatSettingsEntity> getChatSettings(final String settingId) {
    final String _sql = "select * from chat_settings where settingId = ?";
    // Takes a pooled query object sized for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "settingId = NULL" is never true in SQL, so the query then finds
    // no row.
    if (settingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, settingId);
    }
    // false means the query is not wrapped in a transaction. Listing chat_settings makes Room
    // rerun the Callable after each change to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"chat_settings"}, new Callable<ChatSettingsEntity>() {
      @Override
      public ChatSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order from select * does not matter; a missing
          // column throws.
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfIsAllowMentionedChannelEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowMentionedChannelEnabled");
          final int _cursorIndexOfMessagePreviewSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewSetting");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final ChatSettingsEntity _result;
          // Only the first row is read. With no row the result is null, and Room's Flowable then
          // emits nothing for that run instead of an item.
          if(_cursor.moveToFirst()) {
            _result = new ChatSettingsEntity();
            _result.setSettingId(_cursor.isNull(_cursorIndexOfSettingId) ? null : _cursor.getString(_cursorIndexOfSettingId));
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // For example, a stored 0 gives false and a stored 1 gives true.
            _tmpEnabled = _tmp != 0;
            _result.setEnabled(_tmpEnabled);
            final boolean _tmpIsAllowMentionedChannelEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAllowMentionedChannelEnabled);
            _tmpIsAllowMentionedChannelEnabled = _tmp_1 != 0;
            _result.setAllowMentionedChannelEnabled(_tmpIsAllowMentionedChannelEnabled);
            _result.setMessagePreviewSetting(_cursor.isNull(_cursorIndexOfMessagePreviewSetting) ? null : _cursor.getString(_cursorIndexOfMessagePreviewSetting));
            final String _tmp_2;
            // A NULL column passes null to the converter rather than reading a string.
            _tmp_2 = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.isNull(_cursorIndexOfExpiresAt) ? null : _cursor.getString(_cursorIndexOfExpiresAt);
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but _statement is kept because each rerun reuses
          // it.
          _cursor.close();
        }
      }

      // The pooled query is released only once the Callable itself is finalized, since every rerun
      // binds through the same statement object.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
