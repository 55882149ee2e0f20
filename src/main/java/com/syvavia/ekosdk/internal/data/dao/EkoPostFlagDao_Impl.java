/*
 * Stores EkoPostFlag rows in the post_flag table of a RoomDatabase, keyed by postId. The
 * constructor builds reusable insert, delete and update adapters and a shared delete-all
 * statement. Each adapter binds the six entity fields in a fixed column order, using the three
 * converter fields to turn flags and timestamps into strings. Write methods wrap their work in a
 * transaction that commits only if setTransactionSuccessful is reached. The two readers map the
 * first matching cursor row back into an EkoPostFlag, one at once and one as a Flowable that
 * re-queries when the table changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.internal.EkoLocalFlag;
import com.syvavia.ekosdk.internal.data.converter.EkoFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoLocalFlagTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoPostFlagDao_Impl extends EkoPostFlagDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a flag whose postId already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<EkoPostFlag> __insertionAdapterOfEkoPostFlag;

  // Matches rows by postId alone; the other fields of the passed object play no part in which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<EkoPostFlag> __deletionAdapterOfEkoPostFlag;

  // Uses UPDATE OR ABORT keyed by postId, so a constraint violation aborts the statement and a
  // postId with no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<EkoPostFlag> __updateAdapterOfEkoPostFlag;

  // Acquired for each deleteAll call and released afterwards, so the prepared statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The three converters are held per dao instance and shared by every adapter and reader below.
  private final EkoFlagTypeConverter __ekoFlagTypeConverter = new EkoFlagTypeConverter();

  private final EkoLocalFlagTypeConverter __ekoLocalFlagTypeConverter = new EkoLocalFlagTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoPostFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoPostFlag = new EntityInsertionAdapter<EkoPostFlag>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 6 follow this column list, and bind below must use the same
        // order.
        return "INSERT OR REPLACE INTO `post_flag` (`postId`,`flag`,`localFlag`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPostFlag value) {
        // A null postId is bound as SQL NULL instead of calling bindString.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        final String _tmp;
        // A null converter result is bound as NULL, so the column stays empty rather than holding
        // a text value.
        _tmp = __ekoFlagTypeConverter.ekoFlagToString(value.getFlag());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ekoLocalFlagTypeConverter.ekoLocalFlagToString(value.getLocalFlag());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // createdAt, updatedAt and expiresAt all go through the same date-time converter, so each
        // is stored as text.
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfEkoPostFlag = new EntityDeletionOrUpdateAdapter<EkoPostFlag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `post_flag` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPostFlag value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
      }
    };
    this.__updateAdapterOfEkoPostFlag = new EntityDeletionOrUpdateAdapter<EkoPostFlag>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the first six set the columns and the seventh is the WHERE key, so
        // postId is bound twice.
        return "UPDATE OR ABORT `post_flag` SET `postId` = ?,`flag` = ?,`localFlag` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPostFlag value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        final String _tmp;
        _tmp = __ekoFlagTypeConverter.ekoFlagToString(value.getFlag());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ekoLocalFlagTypeConverter.ekoLocalFlagToString(value.getLocalFlag());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        // Position 7 selects the row to update, using the same postId bound as the new value at
        // position 1.
        if (value.getPostId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from post_flag";
        return _query;
      }
    };
  }

  // Returns an empty list, since the three converters this class needs are created in its own
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final EkoPostFlag obj) {
    // Throws if called while a suspending transaction is active, before opening a plain one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEkoPostFlag.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; without setTransactionSuccessful having been reached, the
      // delete is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EkoPostFlag obj) {
    // Wraps the inherited insert in one transaction, so whatever writes it makes commit or roll
    // back together.
    __db.beginTransaction();
    try {
      super.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final EkoPostFlag obj) {
    // Writes one row through the INSERT OR REPLACE adapter inside its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoPostFlag.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EkoPostFlag obj) {
    // Wraps the inherited update in one transaction, as insert does.
    __db.beginTransaction();
    try {
      super.update(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final EkoPostFlag obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is not passed back to the caller.
      __updateAdapterOfEkoPostFlag.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EkoPostFlag> list) {
    __db.beginTransaction();
    try {
      super.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EkoPostFlag> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes every element by its postId inside the one transaction, so a failure part way
      // rolls back all of them.
      __deletionAdapterOfEkoPostFlag.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertImpl(final List<? extends EkoPostFlag> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction; an empty list opens and commits a
      // transaction that writes nothing.
      __insertionAdapterOfEkoPostFlag.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after it ends, so
    // the statement goes back even when the delete throws.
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
  public EkoPostFlag getByIdNowImpl(String postId) {
    final String _sql = "SELECT * from post_flag where postId = ? LIMIT 1";
    // Takes a pooled query with one argument slot; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the clause becomes postId = NULL, which matches no row in SQL, so the method
    // returns null.
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly and returns a cursor over at most one row because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name and throw if a column is absent, so the reads below
      // do not rely on table column order.
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfLocalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "localFlag");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final EkoPostFlag _result;
      // An empty result makes moveToFirst return false and the method return null.
      if(_cursor.moveToFirst()) {
        final String _tmpActivityId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpActivityId = null;
        } else {
          _tmpActivityId = _cursor.getString(_cursorIndexOfPostId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFlag);
        }
        final EkoFlag _tmpFlag;
        _tmpFlag = __ekoFlagTypeConverter.stringToEkoFlag(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocalFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocalFlag);
        }
        final EkoLocalFlag _tmpLocalFlag;
        _tmpLocalFlag = __ekoLocalFlagTypeConverter.stringToEkoLocalFlag(_tmp_1);
        // The constructor takes only postId, flag and local flag, so the three timestamps are set
        // through setters afterwards.
        _result = new EkoPostFlag(_tmpActivityId,_tmpFlag,_tmpLocalFlag);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A NULL column passes null into the converter, which decides what the timestamp becomes.
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both are freed even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<EkoPostFlag> getByPostIdImpl(String postId) {
    final String _sql = "SELECT * from post_flag where post_flag.postId = ? LIMIT 1";
    // The statement is bound once here and reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Watches the post_flag table and re-runs the callable on each change to it, not only on
    // changes to this post; when no row matches, the null result is dropped and nothing is
    // emitted.
    return RxRoom.createFlowable(__db, false, new String[] {"post_flag"}, new Callable<EkoPostFlag>() {
      @Override
      public EkoPostFlag call() throws Exception {
        // Runs once per emission, on the first subscription and after each change to post_flag.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfLocalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "localFlag");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final EkoPostFlag _result;
          if(_cursor.moveToFirst()) {
            final String _tmpActivityId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpActivityId = null;
            } else {
              _tmpActivityId = _cursor.getString(_cursorIndexOfPostId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFlag);
            }
            final EkoFlag _tmpFlag;
            _tmpFlag = __ekoFlagTypeConverter.stringToEkoFlag(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalFlag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalFlag);
            }
            final EkoLocalFlag _tmpLocalFlag;
            _tmpLocalFlag = __ekoLocalFlagTypeConverter.stringToEkoLocalFlag(_tmp_1);
            _result = new EkoPostFlag(_tmpActivityId,_tmpFlag,_tmpLocalFlag);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _result.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay open for the next re-query.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
