/*
 * Reads and writes the socket_url table (id, socketUrl, updateAt) through a Room database. insert
 * writes one row with INSERT OR REPLACE inside a transaction. The two read methods run the same
 * LIMIT 1 query and map the row the same way. getCurrentSocketUrlFlowable wraps the query in a
 * Flowable that re-runs it whenever socket_url changes, while getCurrentSocketUrl wraps it in a
 * Maybe that runs once per subscription. Each read acquires its RoomSQLiteQuery when the method is
 * called and releases it in the callable's finalize.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EkoSocketUrlDao_Impl extends EkoSocketUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoSocketUrl> __insertionAdapterOfEkoSocketUrl;

  public EkoSocketUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoSocketUrl = new EntityInsertionAdapter<EkoSocketUrl>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `socket_url` (`id`,`socketUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoSocketUrl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSocketUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSocketUrl());
        }
        // updateAt is a primitive long, so it needs no null branch and is always bound as a
        // number.
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(final EkoSocketUrl ekoSocketUrl) {
    // The write is wrapped in a transaction, so a failed insert is rolled back by endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoSocketUrl.insert(ekoSocketUrl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable() {
    final String _sql = "SELECT * from socket_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. Any change to socket_url re-runs the
    // callable.
    return RxRoom.createFlowable(__db, false, new String[]{"socket_url"}, new Callable<EkoSocketUrl>() {
      @Override
      public EkoSocketUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if its column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoSocketUrl _result;
          if(_cursor.moveToFirst()) {
            // The object is built with the no-argument constructor and then filled in through
            // setters, one column at a time.
            _result = new EkoSocketUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSocketUrl;
            if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
              _tmpSocketUrl = null;
            } else {
              _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
            }
            _result.setSocketUrl(_tmpSocketUrl);
            final long _tmpUpdateAt;
            // The column is read straight into a primitive long, with no null check.
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            // An empty table makes the callable return null.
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
  public Maybe<EkoSocketUrl> getCurrentSocketUrl() {
    final String _sql = "SELECT * from socket_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable completes without a value when call returns null, so an empty table gives
    // an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<EkoSocketUrl>() {
      @Override
      public EkoSocketUrl call() throws Exception {
        // The query runs again on each subscription, reusing the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoSocketUrl _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoSocketUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSocketUrl;
            if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
              _tmpSocketUrl = null;
            } else {
              _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
            }
            _result.setSocketUrl(_tmpSocketUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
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
        // The statement lives as long as the callable, so every subscription to this Maybe shares
        // it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
