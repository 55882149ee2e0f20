/*
 * Stores and reads TombstoneEntity rows in the `tombstone` table through the RoomDatabase passed
 * to the constructor. The constructor prepares four reusable statements: insert-or-replace, delete
 * by objectId, update by objectId, and delete-all. Every write method runs its statement between
 * beginTransaction and endTransaction, so a thrown exception skips setTransactionSuccessful and
 * the write rolls back. The three date fields go through one DateTimeTypeConverter as strings,
 * both when bound and when read back. The list and single `insert` and `update` overrides open an
 * outer transaction and then delegate to the base class.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.entity.TombstoneEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TombstoneDao_Impl extends TombstoneDao {
  // Shared database that every adapter and query here is bound to, and whose transactions wrap
  // each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TombstoneEntity> __insertionAdapterOfTombstoneEntity;

  private final EntityDeletionOrUpdateAdapter<TombstoneEntity> __deletionAdapterOfTombstoneEntity;

  private final EntityDeletionOrUpdateAdapter<TombstoneEntity> __updateAdapterOfTombstoneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves both directions: dates become strings on bind and strings become
  // dates on read.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public TombstoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a conflicting row get overwritten instead of failing the insert, so
    // re-inserting a tombstone refreshes it.
    this.__insertionAdapterOfTombstoneEntity = new EntityInsertionAdapter<TombstoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tombstone` (`objectId`,`errorCode`,`modelType`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TombstoneEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        stmt.bindLong(2, value.getErrorCode());
        if (value.getModelType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelType());
        }
        // If the converter returns null for a date, the column is stored as NULL rather than as a
        // string.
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
    // Matches on objectId only, so deleting an entity removes every row with that objectId
    // whatever its modelType, unlike getTombstone, which filters on both.
    this.__deletionAdapterOfTombstoneEntity = new EntityDeletionOrUpdateAdapter<TombstoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tombstone` WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TombstoneEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
      }
    };
    // Binds seven values: the six SET columns and then objectId again for the WHERE clause. The
    // key is therefore rewritten to its own value, and an item with no matching row updates
    // nothing. OR ABORT aborts the statement on a constraint violation.
    this.__updateAdapterOfTombstoneEntity = new EntityDeletionOrUpdateAdapter<TombstoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tombstone` SET `objectId` = ?,`errorCode` = ?,`modelType` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `objectId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TombstoneEntity value) {
        if (value.getObjectId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getObjectId());
        }
        stmt.bindLong(2, value.getErrorCode());
        if (value.getModelType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModelType());
        }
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
        // Index 7 is the WHERE placeholder and must receive the same objectId that was bound at
        // index 1.
        if (value.getObjectId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getObjectId());
        }
      }
    };
    // Compiled once and reused; callers must pair acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from tombstone";
        return _query;
      }
    };
  }

  @Override
  public void insertImpl(final TombstoneEntity item) {
    // Rejects the call while a suspending transaction is in progress. The blocking transaction
    // below must not be mixed with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTombstoneEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TombstoneEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes the same transaction path as insertImpl: the delete is committed only if handle
      // returns normally.
      __deletionAdapterOfTombstoneEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final TombstoneEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTombstoneEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends TombstoneEntity> items) {
    // Opens an outer transaction around the base-class insert, so any transaction it begins nests
    // in this one and everything commits or rolls back together. This path has no
    // suspending-transaction assertion.
    __db.beginTransaction();
    try {
      super.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends TombstoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTombstoneEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TombstoneEntity item) {
    __db.beginTransaction();
    try {
      super.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TombstoneEntity item) {
    __db.beginTransaction();
    try {
      super.update(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends TombstoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the objectId delete once per item inside this single transaction, so either all rows
      // go or none do.
      __deletionAdapterOfTombstoneEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even if the delete throws.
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

  // Returns the first row matching both objectId and modelType, or null. A null argument binds
  // NULL, and `= NULL` never matches in SQL, so passing null always yields null.
  @Override
  public TombstoneEntity getTombstone(final String objectId, final String modelType) {
    final String _sql = "select * from tombstone where objectId = ? and modelType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (objectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectId);
    }
    _argIndex = 2;
    if (modelType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name rather than position, and a missing column throws before any
      // row is read.
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final TombstoneEntity _result;
      // An empty result makes moveToFirst false, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new TombstoneEntity();
        final String _tmpObjectId;
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _tmpObjectId = null;
        } else {
          _tmpObjectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _result.setObjectId(_tmpObjectId);
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
        final String _tmpModelType;
        if (_cursor.isNull(_cursorIndexOfModelType)) {
          _tmpModelType = null;
        } else {
          _tmpModelType = _cursor.getString(_cursorIndexOfModelType);
        }
        _result.setModelType(_tmpModelType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released on both return paths and on exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the only converter is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
