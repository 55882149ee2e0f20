/*
 * Stores push registration rows in the push_config table (userId, deviceId, state) through a Room
 * database handle. The constructor prepares one insertion adapter and two reusable SQL statements.
 * Each write runs in its own transaction, and each shared statement is acquired before that
 * transaction and released after it. State values pass through EkoPushConfigStateConverter in both
 * directions, so getPushConfig parses state with the same converter that insert used to write it.
 * Both read methods return Flowables that watch push_config and re-run their query whenever the
 * table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.converter.EkoPushConfigStateConverter;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EkoPushConfigDao_Impl extends EkoPushConfigDao {
  /**
   * Every method in this class runs its transactions and queries through this one database handle.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoPushConfig> __insertionAdapterOfEkoPushConfig;

  /**
   * A single converter instance both binds state on insert and parses it back in getPushConfig.
   */
  private final EkoPushConfigStateConverter __ekoPushConfigStateConverter = new EkoPushConfigStateConverter();

  /**
   * This statement object is reused across calls, so each acquire must be paired with a release
   * before the object can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnregisterAll;

  private final SharedSQLiteStatement __preparedStmtOfClearUnregisteredPushConfigForUser;

  public EkoPushConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoPushConfig = new EntityInsertionAdapter<EkoPushConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts on a key overwrite the existing row instead of
        // failing.
        return "INSERT OR REPLACE INTO `push_config` (`userId`,`deviceId`,`state`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPushConfig value) {
        // Placeholders are 1-based and follow the INSERT column order: 1 is userId, 2 is deviceId
        // and 3 is state.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        // If the converter returns null for a state, the column is stored as SQL NULL.
        final String _tmp = __ekoPushConfigStateConverter.ekoPushConfigStateToString(value.getState());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfUnregisterAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the state of every row changes, whatever its user.
        final String _query = "UPDATE push_config set state = 'unregistered'";
        return _query;
      }
    };
    this.__preparedStmtOfClearUnregisteredPushConfigForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only this user's rows that are already unregistered are removed, so registered rows
        // survive.
        final String _query = "DELETE FROM push_config WHERE userId = ? and state = 'unregistered'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EkoPushConfig ekoPushConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw; otherwise
      // endTransaction rolls the insert back.
      __insertionAdapterOfEkoPushConfig.insert(ekoPushConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void unregisterAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnregisterAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in finally after endTransaction, so the statement is returned even when
      // the update throws.
      __preparedStmtOfUnregisterAll.release(_stmt);
    }
  }

  @Override
  public void clearUnregisteredPushConfigForUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnregisteredPushConfigForUser.acquire();
    // SQL `userId = NULL` is never true, so a null userId deletes nothing.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUnregisteredPushConfigForUser.release(_stmt);
    }
  }

  @Override
  public Flowable<Integer> countRegisteredConfig() {
    final String _sql = "SELECT count(*) from push_config where state = 'registered'";
    // No arguments are bound. The query is released in the callable's finalize, not after each
    // run, because the Flowable re-runs it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The table array tells Room which
    // invalidations re-trigger the callable.
    return RxRoom.createFlowable(__db, false, new String[]{"push_config"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) returns one row even when nothing matches, so with no registered rows the
          // Flowable emits 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<EkoPushConfig> getPushConfig(final String userId) {
    // There is no ORDER BY, so if a user somehow had several rows, the one returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * from push_config where userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the delete, a null userId binds NULL, which matches no row.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"push_config"}, new Callable<EkoPushConfig>() {
      @Override
      public EkoPushConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * works whatever the table's column order; a
          // missing column throws.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final EkoPushConfig _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfState);
            }
            // The stored string goes back through the same converter that produced it on insert.
            final EkoPushConfig.State _tmpState = __ekoPushConfigStateConverter.stringToEkoPushConfigState(_tmp);
            _result = new EkoPushConfig(_tmpUserId,_tmpDeviceId,_tmpState);
          } else {
            // When no row matches, the callable returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no type converters supplied from outside the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
