/*
 * Stores sub-channel rows in the sub_channel SQLite table through Room and serves them back as
 * one-shot reads and as RxJava streams. The constructor builds one insert adapter, one delete
 * adapter, one update adapter and nine shared single-statement writes, all tied to the same
 * RoomDatabase. Every write method wraps one of these in a begin/end transaction pair. Entity
 * fields map to columns by fixed positions, and the shared DateTimeTypeConverter turns DateTime
 * values into text on the way in and back on the way out. The reactive reads re-run their query
 * whenever Room reports that a table they name has changed, so any write here that touches
 * sub_channel makes them query again.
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
import com.syvavia.ekosdk.internal.SubChannelEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubChannelDao_Impl extends SubChannelDao {
  // The database that every adapter, shared statement and query in this class is bound to; each
  // transaction below begins and ends on it, and the reactive queries register with its
  // invalidation tracking.
  private final RoomDatabase __db;

  // Writes all twenty columns with INSERT OR REPLACE. A row whose unique or primary key clashes
  // with an existing one replaces that row instead of raising a constraint error.
  private final EntityInsertionAdapter<SubChannelEntity> __insertionAdapterOfSubChannelEntity;

  // One converter instance serves every bind and read path. Its text form is what is stored in
  // lastActivity, editedAt, createdAt, updatedAt and expiresAt, and it is also the form that the
  // updatedAt > ? filter in getLatestSubChannelImpl compares against.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes one row per entity by matching channelId and subChannelId together. An entity with the
  // right subChannelId but a different channelId removes nothing.
  private final EntityDeletionOrUpdateAdapter<SubChannelEntity> __deletionAdapterOfSubChannelEntity;

  // Overwrites every column of the row matched by the entity's own channelId and subChannelId. It
  // never inserts, so an entity with no stored row changes nothing.
  private final EntityDeletionOrUpdateAdapter<SubChannelEntity> __updateAdapterOfSubChannelEntity;

  // Parameterless statement that removes every row in sub_channel, regardless of channel.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Hard delete keyed on subChannelId alone, so matching rows under every channelId are removed,
  // unlike the entity delete adapter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Sets isDeleted to 1 and keeps the row. The row stays readable, and getLatestSubChannelImpl
  // called with isDeleted = true can still return it.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteById;

  // Changes only subChannelMarkerHash, keyed by subChannelId, and leaves all other columns as they
  // are.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkerHash;

  // Changes only userSubChannelMarkerHash, keyed by subChannelId; it mirrors the statement above
  // but targets the other hash column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserMarkerHash;

  // Changes only lastActivity, stored as converter text, for every row with the given
  // subChannelId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastActivity;

  // Changes only latestMessageId for every row with the given subChannelId; binding null clears it
  // to NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestMessage;

  // Changes only messagePreviewId for every row with the given subChannelId; binding null clears
  // it to NULL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagePreview;

  // Self-assignment of subChannelId, used by notifyChanges to produce a write that leaves the data
  // as it was.
  private final SharedSQLiteStatement __preparedStmtOfNotifyChanges;

  // Builds every adapter and shared statement up front. None of them compiles SQL here: each
  // createQuery is asked for its text only when its statement is first acquired.
  public SubChannelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubChannelEntity = new EntityInsertionAdapter<SubChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used by bind below, from 1 for
        // subChannelId to 20 for expiresAt. Adding or moving a column means changing this list and
        // every bind index after that point.
        return "INSERT OR REPLACE INTO `sub_channel` (`subChannelId`,`channelId`,`channelPublicId`,`networkId`,`channelType`,`name`,`messageCount`,`isDeleted`,`latestMessageId`,`lastActivity`,`creatorId`,`creatorPublicId`,`path`,`editedAt`,`subChannelMarkerHash`,`userSubChannelMarkerHash`,`messagePreviewId`,`createdAt`,`updatedAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 20 from the entity. Each string field becomes SQL NULL when it is
      // null. The count, flag and hash fields are bound directly with no null check.
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SubChannelEntity value) {
        // The same null-or-string pattern repeats for every text column: a null getter result
        // binds NULL rather than an empty string.
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getChannelPublicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelPublicId());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkId());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // messageCount is bound as a 64-bit integer but read back with getInt, so only values in
        // the int range survive a round trip.
        stmt.bindLong(7, value.getMessageCount());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The reads treat any
        // nonzero value as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLatestMessageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatestMessageId());
        }
        // The converter's text is bound as it comes. When the converter returns null, lastActivity
        // is left NULL, and on read that NULL goes back through the same converter.
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastActivity());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatorId());
        }
        if (value.getCreatorPublicId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatorPublicId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPath());
        }
        // editedAt follows the same conversion as lastActivity. Any change to the converter's text
        // format changes how existing rows parse on read.
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // Both marker hashes are bound without a null check. For example, a hash of -7 is stored
        // as -7 and read back as -7 through getInt.
        stmt.bindLong(15, value.getSubChannelMarkerHash());
        stmt.bindLong(16, value.getUserSubChannelMarkerHash());
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMessagePreviewId());
        }
        // createdAt, updatedAt and expiresAt at positions 18 to 20 complete the column list in the
        // same order as the INSERT text above.
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfSubChannelEntity = new EntityDeletionOrUpdateAdapter<SubChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE order, channelId then subChannelId, sets bind positions 1 and 2 in the method
        // below; swapping one without the other would match the wrong columns.
        return "DELETE FROM `sub_channel` WHERE `channelId` = ? AND `subChannelId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SubChannelEntity value) {
        // A null channelId binds NULL, and channelId = NULL is never true in SQL, so such an
        // entity deletes nothing.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubChannelId());
        }
      }
    };
    this.__updateAdapterOfSubChannelEntity = new EntityDeletionOrUpdateAdapter<SubChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and raises an error. That
        // error skips setTransactionSuccessful in updateImpl, so endTransaction rolls the
        // transaction back.
        return "UPDATE OR ABORT `sub_channel` SET `subChannelId` = ?,`channelId` = ?,`channelPublicId` = ?,`networkId` = ?,`channelType` = ?,`name` = ?,`messageCount` = ?,`isDeleted` = ?,`latestMessageId` = ?,`lastActivity` = ?,`creatorId` = ?,`creatorPublicId` = ?,`path` = ?,`editedAt` = ?,`subChannelMarkerHash` = ?,`userSubChannelMarkerHash` = ?,`messagePreviewId` = ?,`createdAt` = ?,`updatedAt` = ?,`expiresAt` = ? WHERE `channelId` = ? AND `subChannelId` = ?";
      }

      // Positions 1 to 20 are filled exactly as in the insert adapter; positions 21 and 22 then
      // supply the WHERE keys.
      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final SubChannelEntity value) {
        if (value.getSubChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubChannelId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelId());
        }
        if (value.getChannelPublicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelPublicId());
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkId());
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelType());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getMessageCount());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLatestMessageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatestMessageId());
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getLastActivity());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getCreatorId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatorId());
        }
        if (value.getCreatorPublicId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatorPublicId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPath());
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // The hashes again go in unchecked, so an update always overwrites both marker hashes with
        // the entity's current values, even when a caller meant to change only other fields.
        stmt.bindLong(15, value.getSubChannelMarkerHash());
        stmt.bindLong(16, value.getUserSubChannelMarkerHash());
        if (value.getMessagePreviewId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMessagePreviewId());
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getExpiresAt());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        // Positions 21 and 22 reuse the entity's own keys, so positions 1 and 2 write back the
        // same values and this adapter never changes a row's keys. For example, an entity with
        // channelId c1 and subChannelId s1 updates only row (c1, s1); if that row is absent, zero
        // rows change.
        if (value.getChannelId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChannelId());
        }
        if (value.getSubChannelId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSubChannelId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one execution empties the table. Every reactive query on sub_channel
        // then re-runs and sees no row.
        final String _query = "delete from sub_channel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL here, and subChannelId = NULL matches no row.
        final String _query = "delete from sub_channel where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag changes. Every other column, and the row's place in updatedAt ordering,
        // stays as it was.
        final String _query = "update sub_channel set isDeleted = 1 where subChannelId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarkerHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new hash goes to position 1 and the id to position 2, matching the bind order in
        // updateMarkerHash.
        final String _query = "UPDATE sub_channel set subChannelMarkerHash = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserMarkerHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set userSubChannelMarkerHash = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The time text produced by the converter goes to position 1 and the id to position 2.
        final String _query = "UPDATE sub_channel set lastActivity = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLatestMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set latestMessageId = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessagePreview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sub_channel set messagePreviewId = ? where subChannelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNotifyChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same id fills both positions, so each matching row is written with the value it
        // already has.
        final String _query = "UPDATE sub_channel set subChannelId = ? where subChannelId = ?";
        return _query;
      }
    };
  }

  // Empty because no converter has to be supplied from outside: the date converter is built in
  // this class's field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the superclass insert inside one transaction. Any transaction the superclass opens, for
  // example through insertImpl, nests inside this one. Android SQLite commits nested work only
  // when every level has marked itself successful.
  @Override
  public void insert(final SubChannelEntity entity) {
    __db.beginTransaction();
    try {
      // If super.insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // everything done inside this block.
      super.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one entity with INSERT OR REPLACE in its own transaction. When this runs inside
  // insert, its transaction nests inside the outer one.
  @Override
  public void insertImpl(final SubChannelEntity entity) {
    // Room check that fails fast if the call is made while a suspending transaction holds the
    // database on another thread, since blocking here could otherwise deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubChannelEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row keyed by the entity's channelId and subChannelId; every other field of the
  // entity is ignored.
  @Override
  public void delete(final SubChannelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; deleting an absent row
      // is not an error.
      __deletionAdapterOfSubChannelEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapper as insert, around the superclass update; a failure anywhere inside
  // rolls back all of its work.
  @Override
  public void update(final SubChannelEntity entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateImpl(final SubChannelEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error here; the call returns normally and the table is
      // unchanged.
      __updateAdapterOfSubChannelEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Synchronous, so it runs on the calling thread; the assertion below keeps it out of a
  // suspending transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction in the finally block, so it goes back for reuse even when the delete throws.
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

  // Returns a deferred Completable. Nothing is deleted until it is subscribed, and each
  // subscription runs the delete again on the subscriber's thread.
  @Override
  public Completable deleteById(final String subChanelId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired inside call, so each run binds the id onto a statement it holds only until its
        // finally block releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL. Because subChannelId = NULL matches no row, the Completable still
        // completes, but nothing is deleted.
        if (subChanelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subChanelId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
        // Completable.fromCallable discards the returned value; null only marks completion.
        return null;
      }
    });
  }

  // Synchronous single-row lookup on the caller's thread; it returns null when no row has this id.
  @Override
  public SubChannelEntity getByIdNowImpl(final String subChannelId) {
    // limit 1 stops at the first match. If the same subChannelId is stored under more than one
    // channelId, the query does not fix which of those rows comes first.
    final String _sql = "select * from sub_channel where subChannelId = ? limit 1";
    // RoomSQLiteQuery.acquire hands out a pooled query object sized for one argument; the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag makes the cursor be read directly instead of copied into memory first, so it
    // must stay open until mapping ends and be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException at this point.
      final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
      final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
      final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
      final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
      final SubChannelEntity _result;
      // No matching row gives a null result instead of an exception.
      if (_cursor.moveToFirst()) {
        final SubChannelEntity _item;
        // The entity is filled through setters one column at a time, so every field is written
        // even when its column is NULL.
        _item = new SubChannelEntity();
        final String _tmpSubChannelId;
        if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
          _tmpSubChannelId = null;
        } else {
          _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
        }
        _item.setSubChannelId(_tmpSubChannelId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpChannelPublicId;
        if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
          _tmpChannelPublicId = null;
        } else {
          _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
        }
        _item.setChannelPublicId(_tmpChannelPublicId);
        final String _tmpNetworkId;
        if (_cursor.isNull(_cursorIndexOfNetworkId)) {
          _tmpNetworkId = null;
        } else {
          _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
        }
        _item.setNetworkId(_tmpNetworkId);
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChannelType)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
        }
        _item.setChannelType(_tmpChannelType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        // messageCount and both marker hashes are read with getInt, matching the int-sized values
        // written by the adapters.
        _item.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
        final boolean _tmpIsDeleted;
        // Any nonzero integer is read as true: 1 gives true and 0 gives false.
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpLatestMessageId;
        if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
          _tmpLatestMessageId = null;
        } else {
          _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
        }
        _item.setLatestMessageId(_tmpLatestMessageId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastActivity);
        }
        // Stored text goes back through the same converter used on writes, so the write format and
        // the parse must agree. A NULL column passes null to the converter.
        _item.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmpCreatorId;
        if (_cursor.isNull(_cursorIndexOfCreatorId)) {
          _tmpCreatorId = null;
        } else {
          _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
        }
        _item.setCreatorId(_tmpCreatorId);
        final String _tmpCreatorPublicId;
        if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
          _tmpCreatorPublicId = null;
        } else {
          _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
        }
        _item.setCreatorPublicId(_tmpCreatorPublicId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item.setPath(_tmpPath);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
        // The two hashes sit between editedAt and messagePreviewId, matching their column
        // positions 15 and 16.
        _item.setSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfSubChannelMarkerHash));
        _item.setUserSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash));
        final String _tmpMessagePreviewId;
        if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
          _tmpMessagePreviewId = null;
        } else {
          _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
        }
        _item.setMessagePreviewId(_tmpMessagePreviewId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
        }
        // expiresAt is the last of the twenty columns, so after this step every column of the
        // table has been copied into the entity.
        _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released on every path, including when a column
      // lookup above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Streams the single most recently updated sub-channel that passes the deletion filter, has
  // updatedAt later than updatedAfter and is not listed in the paging id table under the given
  // hash and nonce. It re-queries whenever sub_channel or that paging table changes.
  @Override
  public Flowable<SubChannelEntity> getLatestSubChannelImpl(final Boolean isDeleted,
      final int hash, final int nonce, final DateTime updatedAfter) {
    // The CASE applies the isDeleted filter only when a value is given; otherwise it tests
    // subChannelId is not null, which any row with an id passes. The NOT IN subquery excludes ids
    // stored for this hash and nonce. The ordering and limit keep one row, the one with the
    // greatest updatedAt.
    final String _sql = "SELECT * from sub_channel where case when ? is not null then sub_channel.isDeleted = ? else sub_channel.subChannelId is not null end and sub_channel.updatedAt > ? and sub_channel.subChannelId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (?) and amity_paging_id.nonce = (?) ) order by sub_channel.updatedAt desc limit 1";
    // Five placeholders: isDeleted twice, then updatedAfter, hash and nonce, in the order they
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The deletion filter uses its value twice, once for the null test and once for the
    // comparison, so the same value is bound at positions 1 and 2. For example, true binds 1 and
    // 1, and null binds NULL and NULL.
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      final int _tmp;
      _tmp = isDeleted ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (isDeleted == null) {
      _statement.bindNull(_argIndex);
    } else {
      final int _tmp_1;
      _tmp_1 = isDeleted ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // updatedAfter is compared as converter text, so later times must also sort later as text for
    // the filter to work. A null result binds NULL, and updatedAt > NULL is never true, so no row
    // qualifies.
    final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(updatedAfter);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    // Hash and nonce together pick one stored set of ids in the paging table; only ids in that set
    // are excluded.
    _statement.bindLong(_argIndex, hash);
    _argIndex = 5;
    _statement.bindLong(_argIndex, nonce);
    // Both tables are listed, so a change to either one re-runs the query. Adding an id to the
    // excluded set therefore also produces a fresh result.
    return RxRoom.createFlowable(__db, false, new String[]{"sub_channel","amity_paging_id"}, new Callable<SubChannelEntity>() {
      @Override
      public SubChannelEntity call() throws Exception {
        // Each re-run reuses the statement bound above, so the parameters stay fixed for the life
        // of this Flowable; different filters need a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
          final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final SubChannelEntity _result;
          // When no row qualifies, null is returned. Room's Flowable skips null results, so
          // subscribers see nothing until a qualifying row appears.
          if (_cursor.moveToFirst()) {
            final SubChannelEntity _item;
            _item = new SubChannelEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _item.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelPublicId;
            if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
              _tmpChannelPublicId = null;
            } else {
              _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
            }
            _item.setChannelPublicId(_tmpChannelPublicId);
            final String _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _item.setNetworkId(_tmpNetworkId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpLatestMessageId;
            if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
              _tmpLatestMessageId = null;
            } else {
              _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
            }
            _item.setLatestMessageId(_tmpLatestMessageId);
            final String _tmp;
            // Same NULL-to-converter path as the other reads; the text format written by the
            // adapters must parse here.
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _item.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item.setCreatorId(_tmpCreatorId);
            final String _tmpCreatorPublicId;
            if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
              _tmpCreatorPublicId = null;
            } else {
              _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
            }
            _item.setCreatorPublicId(_tmpCreatorPublicId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            _item.setSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfSubChannelMarkerHash));
            _item.setUserSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash));
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _item.setMessagePreviewId(_tmpMessagePreviewId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement has to outlive each run, because
          // every later change re-queries with it.
          _cursor.close();
        }
      }

      // Returns the pooled query object once this Callable is garbage-collected, which happens
      // only after the Flowable and its subscribers have released it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the row with this id now and again after every change to sub_channel, even a change to
  // a different row.
  @Override
  public Flowable<SubChannelEntity> getSubChannel(final String id) {
    // No limit here, unlike getByIdNowImpl; the mapping below still uses only the first row the
    // cursor returns.
    final String _sql = "select * from sub_channel where subChannelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the stream emits nothing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"sub_channel"}, new Callable<SubChannelEntity>() {
      @Override
      public SubChannelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
          final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          final SubChannelEntity _result;
          // Only the first matching row is mapped; any later rows with the same id are not read.
          if (_cursor.moveToFirst()) {
            final SubChannelEntity _item;
            _item = new SubChannelEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _item.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelPublicId;
            if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
              _tmpChannelPublicId = null;
            } else {
              _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
            }
            _item.setChannelPublicId(_tmpChannelPublicId);
            final String _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _item.setNetworkId(_tmpNetworkId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpLatestMessageId;
            if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
              _tmpLatestMessageId = null;
            } else {
              _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
            }
            _item.setLatestMessageId(_tmpLatestMessageId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _item.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item.setCreatorId(_tmpCreatorId);
            final String _tmpCreatorPublicId;
            if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
              _tmpCreatorPublicId = null;
            } else {
              _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
            }
            _item.setCreatorPublicId(_tmpCreatorPublicId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            _item.setSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfSubChannelMarkerHash));
            _item.setUserSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash));
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _item.setMessagePreviewId(_tmpMessagePreviewId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes after each run, while the statement stays bound for the next
          // re-query and is released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Touches the rows with this id without changing their data. Because this is a real write to
  // sub_channel, the reactive queries here re-run.
  @Override
  public void notifyChanges(final String subChanelId) {
    __db.assertNotSuspendingTransaction();
    // Rewrites the id with itself so that observers of sub_channel are invalidated.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNotifyChanges.acquire();
    // The id is bound to both positions, SET and WHERE. With a null id the WHERE compares against
    // NULL and touches no row.
    int _argIndex = 1;
    if (subChanelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChanelId);
    }
    _argIndex = 2;
    if (subChanelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChanelId);
    }
    // The write happens in its own transaction; Room reacts to table changes once a write
    // transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNotifyChanges.release(_stmt);
    }
  }

  // Streams the list of rows selected by subChanelIds, re-queried after each change to
  // sub_channel.
  @Override
  public Flowable<List<SubChannelEntity>> observeSubChanel(final String subChanelIds) {
    // The one parameter is bound as a single value, so the IN list holds exactly that one string.
    final String _sql = "select * from sub_channel where subChannelId IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subChanelIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChanelIds);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"sub_channel"}, new Callable<List<SubChannelEntity>>() {
      @Override
      public List<SubChannelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelPublicId");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatorPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPublicId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannelMarkerHash");
          final int _cursorIndexOfUserSubChannelMarkerHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userSubChannelMarkerHash");
          final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "messagePreviewId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
          // The list is pre-sized to the cursor's row count. No match gives an empty list, not
          // null, so this stream emits even when nothing matches.
          final List<SubChannelEntity> _result = new ArrayList<SubChannelEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and tests; an
          // empty cursor skips the loop.
          while (_cursor.moveToNext()) {
            final SubChannelEntity _item;
            _item = new SubChannelEntity();
            final String _tmpSubChannelId;
            if (_cursor.isNull(_cursorIndexOfSubChannelId)) {
              _tmpSubChannelId = null;
            } else {
              _tmpSubChannelId = _cursor.getString(_cursorIndexOfSubChannelId);
            }
            _item.setSubChannelId(_tmpSubChannelId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelPublicId;
            if (_cursor.isNull(_cursorIndexOfChannelPublicId)) {
              _tmpChannelPublicId = null;
            } else {
              _tmpChannelPublicId = _cursor.getString(_cursorIndexOfChannelPublicId);
            }
            _item.setChannelPublicId(_tmpChannelPublicId);
            final String _tmpNetworkId;
            if (_cursor.isNull(_cursorIndexOfNetworkId)) {
              _tmpNetworkId = null;
            } else {
              _tmpNetworkId = _cursor.getString(_cursorIndexOfNetworkId);
            }
            _item.setNetworkId(_tmpNetworkId);
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChannelType)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChannelType);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setMessageCount(_cursor.getInt(_cursorIndexOfMessageCount));
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmpLatestMessageId;
            if (_cursor.isNull(_cursorIndexOfLatestMessageId)) {
              _tmpLatestMessageId = null;
            } else {
              _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
            }
            _item.setLatestMessageId(_tmpLatestMessageId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _item.setLastActivity(__dateTimeTypeConverter.stringToDateTime(_tmp));
            final String _tmpCreatorId;
            if (_cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
            }
            _item.setCreatorId(_tmpCreatorId);
            final String _tmpCreatorPublicId;
            if (_cursor.isNull(_cursorIndexOfCreatorPublicId)) {
              _tmpCreatorPublicId = null;
            } else {
              _tmpCreatorPublicId = _cursor.getString(_cursorIndexOfCreatorPublicId);
            }
            _item.setCreatorPublicId(_tmpCreatorPublicId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _item.setPath(_tmpPath);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
            _item.setSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfSubChannelMarkerHash));
            _item.setUserSubChannelMarkerHash(_cursor.getInt(_cursorIndexOfUserSubChannelMarkerHash));
            final String _tmpMessagePreviewId;
            if (_cursor.isNull(_cursorIndexOfMessagePreviewId)) {
              _tmpMessagePreviewId = null;
            } else {
              _tmpMessagePreviewId = _cursor.getString(_cursorIndexOfMessagePreviewId);
            }
            _item.setMessagePreviewId(_tmpMessagePreviewId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfExpiresAt);
            }
            _item.setExpiresAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            // Rows are added in the order the cursor returns them; the query has no ORDER BY, so
            // that order is not fixed.
            _result.add(_item);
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

  // Deferred like deleteById: the flag is set only when the Completable is subscribed, and each
  // subscription sets it again, which has no further effect.
  @Override
  public Completable softDeleteById(final String subChanelId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL and matches no row, so the Completable completes without marking
        // anything.
        if (subChanelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, subChanelId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteById.release(_stmt);
        }
        return null;
      }
    });
  }

  // Writes the converted time to lastActivity for every row with this id. If the converter yields
  // null, the column is cleared to NULL.
  @Override
  public void updateLastActivity(final String subChanelId, final DateTime time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivity.acquire();
    int _argIndex = 1;
    // The time is converted before the transaction opens; an exception from the converter escapes
    // before any statement runs, leaving the shared statement unreleased.
    final String _tmp = __dateTimeTypeConverter.dateTimeToString(time);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (subChanelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChanelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastActivity.release(_stmt);
    }
  }

  // Sets latestMessageId for every row with this id. The message id is bound first because it
  // fills the SET placeholder.
  @Override
  public void updateLatestMessage(final String subChanelId, final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestMessage.acquire();
    int _argIndex = 1;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (subChanelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChanelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLatestMessage.release(_stmt);
    }
  }

  // Stores a new subChannelMarkerHash for every row with this id. For example, value 42 on id s1
  // leaves s1's other columns unchanged and its hash at 42.
  @Override
  public void updateMarkerHash(final String subChannelId, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkerHash.acquire();
    int _argIndex = 1;
    // The hash is bound as a 64-bit integer and read back with getInt, so every int value
    // round-trips unchanged.
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarkerHash.release(_stmt);
    }
  }

  // Sets messagePreviewId for every row with this id; a null preview id clears the column.
  @Override
  public void updateMessagePreview(final String subChannelId, final String previewMessageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessagePreview.acquire();
    int _argIndex = 1;
    if (previewMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, previewMessageId);
    }
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessagePreview.release(_stmt);
    }
  }

  // Same shape as updateMarkerHash but writes userSubChannelMarkerHash. Keep the two apart,
  // because getters and setters on the entity treat them as separate fields.
  @Override
  public void updateUserMarkerHash(final String subChannelId, final int value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserMarkerHash.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    if (subChannelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subChannelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserMarkerHash.release(_stmt);
    }
  }

  // Runs the superclass list insert in one transaction, so the whole batch commits or rolls back
  // together and observers react once it ends rather than once per row.
  @Override
  public void insert(final List<? extends SubChannelEntity> list) {
    __db.beginTransaction();
    try {
      super.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element of the list in one transaction; an empty list opens and commits a
  // transaction that writes nothing.
  @Override
  public void insertImpl(final List<? extends SubChannelEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses its statement for each element in list order. With INSERT OR REPLACE,
      // two elements with the same keys leave the later one stored; for example, [(c1,s1,name A),
      // (c1,s1,name B)] ends with name B.
      __insertionAdapterOfSubChannelEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes each listed entity by its channelId and subChannelId inside a single transaction.
  @Override
  public void delete(final List<? extends SubChannelEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities with no matching row are passed over without error, and the combined count that
      // handleMultiple returns is dropped.
      __deletionAdapterOfSubChannelEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
