/*
 * Room implementation of ReadReceiptDao over the read_receipt table, keyed by subChannelId, with
 * two int segment counters and three timestamps. The constructor builds the insert, delete and
 * update adapters and the shared statements once. Each write method wraps one of these in its own
 * transaction, and each shared statement is returned in finally. DateTime values pass through one
 * DateTimeTypeConverter as strings, both when binding and when reading rows back. The segment
 * updates can only raise a counter, and getUnsyncReadReceipts returns the rows whose sync counter
 * is still below the latest one.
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
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.internal.ReadReceiptEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadReceiptDao_Impl extends ReadReceiptDao {
  // Database that every adapter, statement and query here runs against. Every transaction in this
  // class begins and ends on it.
  private final RoomDatabase __db;

  // Binds all six columns of an entity into an INSERT OR REPLACE, in the order listed in its SQL.
  private final EntityInsertionAdapter<ReadReceiptEntity> __insertionAdapterOfReadReceiptEntity;

  // One converter instance shared by every bind and read. DateTime columns hold the strings it
  // produces, and a null string it returns is bound as SQL NULL.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Binds only the key, so the entity's other fields do not affect which row is deleted.
  private final EntityDeletionOrUpdateAdapter<ReadReceiptEntity> __deletionAdapterOfReadReceiptEntity;

  // Binds all six columns and then the key again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ReadReceiptEntity> __updateAdapterOfReadReceiptEntity;

  // Each SharedSQLiteStatement compiles its SQL once and hands that same statement out through
  // acquire. The caller must release it afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySubChannelId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestSegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestSyncSegment;

  // Only builds the adapters and statements; no SQL runs until a method uses them.
  public ReadReceiptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadReceiptEntity = new EntityInsertionAdapter<ReadReceiptEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a subChannelId that already exists overwrites that row
        // instead of failing. The column order here fixes bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `read_receipt` (`subChannelId`,`latestSegment`,`latestSyncSegment`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceiptEntity value) {
        // A null subChannelId is bound as NULL rather than handed to bindString.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        // Segments are ints, widened to long for binding.
        stmt.bindLong(2, value.getLatestSegment());
        stmt.bindLong(3, value.getLatestSyncSegment());
        // Each timestamp is turned into a string first; when the converter gives null, the column
        // is set to NULL.
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfReadReceiptEntity = new EntityDeletionOrUpdateAdapter<ReadReceiptEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by key only; with a null key, "= NULL" matches no row.
        return "DELETE FROM `read_receipt` WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceiptEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
      }
    };
    this.__updateAdapterOfReadReceiptEntity = new EntityDeletionOrUpdateAdapter<ReadReceiptEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint failure throw instead of being skipped. An entity whose key has
        // no row changes nothing.
        return "UPDATE OR ABORT `read_receipt` SET `subChannelId` = ?,`latestSegment` = ?,`latestSyncSegment` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `subChannelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadReceiptEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        stmt.bindLong(2, value.getLatestSegment());
        stmt.bindLong(3, value.getLatestSyncSegment());
        final String _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Position 7 binds the WHERE key. The same subChannelId is also written at position 1, so
        // an update never moves a row to another key.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubChannelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from read_receipt";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySubChannelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null id bound, "= NULL" matches no row, so nothing is deleted.
        final String _query = "DELETE from read_receipt where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLatestSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The "latestSegment < ?" guard makes this a raise-only write. With 5 stored, passing 3
        // changes nothing, passing 5 changes nothing, and passing 8 stores 8.
        final String _query = "UPDATE read_receipt set latestSegment = ? where subChannelId = ? and latestSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLatestSyncSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same raise-only guard, applied to latestSyncSegment.
        final String _query = "UPDATE read_receipt set latestSyncSegment = ? where subChannelId = ? and latestSyncSegment < ?";
        return _query;
      }
    };
  }

  // No converter has to be supplied from outside; the DateTime converter is created inside this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ReadReceiptEntity readReceipt) {
    // Runs the superclass insert inside one transaction, so everything it writes commits together
    // or rolls back if it throws.
    __db.beginTransaction();
    try {
      ReadReceiptDao_Impl.super.insert(readReceipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final ReadReceiptEntity reads) {
    // Throws if called from within a suspending transaction, before any write begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadReceiptEntity.insert(reads);
      // Reached only when insert returns normally; if it throws, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReadReceiptEntity readReceiptEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle issues the DELETE for this entity's key.
      __deletionAdapterOfReadReceiptEntity.handle(readReceiptEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReadReceiptEntity value) {
    __db.beginTransaction();
    try {
      // Runs the superclass update inside one transaction, so its writes commit together or not at
      // all.
      ReadReceiptDao_Impl.super.update(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final ReadReceiptEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE OR ABORT for this entity; an abort throws and skips
      // setTransactionSuccessful, so the change is rolled back.
      __updateAdapterOfReadReceiptEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends ReadReceiptEntity> reads) {
    __db.beginTransaction();
    try {
      // One transaction covers the superclass's work for the whole list.
      ReadReceiptDao_Impl.super.insert(reads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends ReadReceiptEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction, so a failure partway through rolls back the rows
      // already written; an empty list writes nothing.
      __insertionAdapterOfReadReceiptEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends ReadReceiptEntity> readReceipt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its key within the same transaction.
      __deletionAdapterOfReadReceiptEntity.handleMultiple(readReceipt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is returned even if the delete throws.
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
  public void deleteBySubChannelId(final String subChannelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySubChannelId.acquire();
    if (subChannelId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, subChannelId);
    }
    // The bind happens before the transaction starts; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySubChannelId.release(_stmt);
    }
  }

  @Override
  public Flowable<ReadReceiptEntity> getById(final String subChannelId) {
    final String _sql = "SELECT * from read_receipt where subChannelId = ? LIMIT 1";
    // The query object lives as long as the Flowable instead of being released after each run,
    // because the callable runs it again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // false runs each query outside a transaction. The table list tells Room that any change to
    // read_receipt re-runs the callable and emits the new result.
    return RxRoom.createFlowable(__db, false, new String[]{"read_receipt"}, new Callable<ReadReceiptEntity>() {
      @Override
      public ReadReceiptEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the read does not depend on the column
          // order in the table.
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfLatestSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSegment");
          final int _cursorIndexOfLatestSyncSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncSegment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final ReadReceiptEntity _result;
          // With no matching row the callable returns null instead of an entity.
          if(_cursor.moveToFirst()) {
            _result = new ReadReceiptEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _result.setSubChannelId(_tmpSubChannelId);
            final int _tmpLatestSegment;
            _tmpLatestSegment = _cursor.getInt(_cursorIndexOfLatestSegment);
            _result.setLatestSegment(_tmpLatestSegment);
            final int _tmpLatestSyncSegment;
            _tmpLatestSyncSegment = _cursor.getInt(_cursorIndexOfLatestSyncSegment);
            _result.setLatestSyncSegment(_tmpLatestSyncSegment);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt;
            // Stored strings become DateTime through the same converter used when writing; a NULL
            // column is passed to it as null.
            _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            final DateTime _tmpExpiresAt;
            _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
            _result.setExpiresAt(_tmpExpiresAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays acquired for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released when the callable is garbage-collected, since nothing later in the
        // Flowable releases it.
        _statement.release();
      }
    });
  }

  @Override
  public EkoObject getByIdNow(final String subChannelId) {
    // Returns the same row as getByIdNow_2, under the base EkoObject type.
    return getByIdNow_2(subChannelId);
  }

  @Override
  public ReadReceiptEntity getByIdNow_2(final String subChannelId) {
    final String _sql = "SELECT * from read_receipt where subChannelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    // Runs on the calling thread and blocks until the query completes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfLatestSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSegment");
      final int _cursorIndexOfLatestSyncSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncSegment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final ReadReceiptEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ReadReceiptEntity();
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _result.setSubChannelId(_tmpSubChannelId);
        final int _tmpLatestSegment;
        _tmpLatestSegment = _cursor.getInt(_cursorIndexOfLatestSegment);
        _result.setLatestSegment(_tmpLatestSegment);
        final int _tmpLatestSyncSegment;
        _tmpLatestSyncSegment = _cursor.getInt(_cursorIndexOfLatestSyncSegment);
        _result.setLatestSyncSegment(_tmpLatestSyncSegment);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _result.setExpiresAt(_tmpExpiresAt);
      } else {
        // An unknown or null subChannelId gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed, even when reading a column fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReadReceiptEntity> getUnsyncReadReceipts() {
    // For example, a row with latestSegment 7 and latestSyncSegment 4 is returned, while a row
    // with both at 7 is not.
    final String _sql = "SELECT * from read_receipt where latestSyncSegment < latestSegment";
    // The query takes no arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfLatestSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSegment");
      final int _cursorIndexOfLatestSyncSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncSegment");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      // Sized to the row count so the list never has to grow while it fills; when no row matches,
      // the list is empty.
      final List<ReadReceiptEntity> _result = new ArrayList<ReadReceiptEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReadReceiptEntity _item;
        _item = new ReadReceiptEntity();
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _item.setSubChannelId(_tmpSubChannelId);
        final int _tmpLatestSegment;
        _tmpLatestSegment = _cursor.getInt(_cursorIndexOfLatestSegment);
        _item.setLatestSegment(_tmpLatestSegment);
        final int _tmpLatestSyncSegment;
        _tmpLatestSyncSegment = _cursor.getInt(_cursorIndexOfLatestSyncSegment);
        _item.setLatestSyncSegment(_tmpLatestSyncSegment);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = __dateTimeTypeConverter.stringToDateTime(_tmp_1);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        final DateTime _tmpExpiresAt;
        _tmpExpiresAt = __dateTimeTypeConverter.stringToDateTime(_tmp_2);
        _item.setExpiresAt(_tmpExpiresAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLatestSegment(final String subChannelId, final int latestSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, latestSegment);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    _argIndex = 3;
    // Same value as position 1, used for the "latestSegment < ?" guard.
    _stmt.bindLong(_argIndex, latestSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, whether the update succeeded or threw.
      __preparedStmtOfUpdateLatestSegment.release(_stmt);
    }
  }

  @Override
  public void updateLatestSyncSegment(final String subChannelId, final int latestSyncSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestSyncSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, latestSyncSegment);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    _argIndex = 3;
    // Same value as position 1, used for the "latestSyncSegment < ?" guard.
    _stmt.bindLong(_argIndex, latestSyncSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLatestSyncSegment.release(_stmt);
    }
  }
}
