/*
 * Maps rows of the channel table into EkoChannelEntity objects for two read paths. One is a
 * Flowable that re-runs a caller-built query whenever the channel or amity_paging_id table
 * changes. The other is a LimitOffsetPagingSource that loads the same rows page by page and is
 * invalidated by those tables. Both paths send each row through one private mapper, which finds
 * columns by name, skips any the query did not return, and decodes metadata, tags and date text
 * through converter instances held as fields. SQL building and the id-based channel lookup are
 * handed to the interface's shared default implementations, with this DAO passed as the receiver.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Flowable;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Keeps no query state between calls; the database handle and converters are set once and shared
 * by every read method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityChannelListPagingDao_Impl implements AmityChannelListPagingDao {
  // Runs each query and also supplies the table invalidation that drives both the Flowable and the
  // paging source.
  private final RoomDatabase db;

  // Used for the metadata column; its reader turns NULL or zero-length text into an empty
  // JsonObject instead of null.
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Used for the tags column; the column text, or null for SQL NULL, is passed to it unchanged.
  private final EkoTagsTypeConverter ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Parses the four date columns lastActivity, createdAt, updatedAt and expiresAt from stored
  // text.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  public AmityChannelListPagingDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  // Builds one entity from the row the cursor is currently on and does not move the cursor, so the
  // caller must position it first. Column positions are looked up by name on every call, so the
  // mapper fits any projection: a query selecting only channelId and displayName yields an entity
  // on which just those two setters were called.
  @NonNull
  private EkoChannelEntity __entityCursorConverter_comSyvaviaEkosdkInternalEkoChannelEntity(@NonNull
      final Cursor cursor) {
    // A result of -1 means the column is not in this cursor; every field below is guarded by that
    // check.
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndex(cursor, "channelId");
    final int _cursorIndexOfInternalChannelId = CursorUtil.getColumnIndex(cursor, "internalChannelId");
    final int _cursorIndexOfChannelType = CursorUtil.getColumnIndex(cursor, "channelType");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndex(cursor, "avatarFileId");
    final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(cursor, "memberCount");
    final int _cursorIndexOfModeratorMemberCount = CursorUtil.getColumnIndex(cursor, "moderatorMemberCount");
    final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndex(cursor, "messageCount");
    final int _cursorIndexOfIsRateLimited = CursorUtil.getColumnIndex(cursor, "isRateLimited");
    final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(cursor, "isMuted");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndex(cursor, "lastActivity");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfChannelMarkerHash = CursorUtil.getColumnIndex(cursor, "channelMarkerHash");
    final int _cursorIndexOfMessagePreviewId = CursorUtil.getColumnIndex(cursor, "messagePreviewId");
    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(cursor, "isPublic");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndex(cursor, "expiresAt");
    // Created before any column is read, so fields whose columns are absent keep whatever the
    // no-argument constructor leaves in them.
    final EkoChannelEntity _entity = new EkoChannelEntity();
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      // SQL NULL is mapped to Java null explicitly instead of being read as a string.
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _entity.setChannelId(_tmpChannelId);
    }
    if (_cursorIndexOfInternalChannelId != -1) {
      final String _tmpInternalChannelId;
      if (cursor.isNull(_cursorIndexOfInternalChannelId)) {
        _tmpInternalChannelId = null;
      } else {
        _tmpInternalChannelId = cursor.getString(_cursorIndexOfInternalChannelId);
      }
      _entity.setInternalChannelId(_tmpInternalChannelId);
    }
    if (_cursorIndexOfChannelType != -1) {
      final String _tmpChannelType;
      if (cursor.isNull(_cursorIndexOfChannelType)) {
        _tmpChannelType = null;
      } else {
        _tmpChannelType = cursor.getString(_cursorIndexOfChannelType);
      }
      _entity.setChannelType(_tmpChannelType);
    }
    if (_cursorIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _entity.setDisplayName(_tmpDisplayName);
    }
    if (_cursorIndexOfAvatarFileId != -1) {
      final String _tmpAvatarFileId;
      if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
        _tmpAvatarFileId = null;
      } else {
        _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
      }
      _entity.setAvatarFileId(_tmpAvatarFileId);
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMetadata);
      }
      // A NULL metadata column reaches the converter as null and comes back as an empty
      // JsonObject, so this path never sets null metadata for a NULL column.
      final JsonObject _tmpMetadata = this.jsonObjectTypeConverter.stringToJsonObject(_tmp);
      _entity.setMetadata(_tmpMetadata);
    }
    if (_cursorIndexOfTags != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTags)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTags);
      }
      // Null text from a NULL tags column goes straight to the tags converter's parser, with no
      // empty-value substitution like the one metadata gets.
      final AmityTags _tmpTags = this.ekoTagsTypeConverter.stringToEkoTags(_tmp_1);
      _entity.setTags(_tmpTags);
    }
    if (_cursorIndexOfMemberCount != -1) {
      final int _tmpMemberCount;
      // Integer counts are read without a NULL check, unlike the text columns above.
      _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
      _entity.setMemberCount(_tmpMemberCount);
    }
    if (_cursorIndexOfModeratorMemberCount != -1) {
      final int _tmpModeratorMemberCount;
      _tmpModeratorMemberCount = cursor.getInt(_cursorIndexOfModeratorMemberCount);
      _entity.setModeratorMemberCount(_tmpModeratorMemberCount);
    }
    if (_cursorIndexOfMessageCount != -1) {
      final int _tmpMessageCount;
      _tmpMessageCount = cursor.getInt(_cursorIndexOfMessageCount);
      _entity.setMessageCount(_tmpMessageCount);
    }
    if (_cursorIndexOfIsRateLimited != -1) {
      final boolean _tmpIsRateLimited;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsRateLimited);
      // Booleans are stored as integers: 0 reads as false, and any other value, such as 1 or -1,
      // reads as true.
      _tmpIsRateLimited = _tmp_2 != 0;
      _entity.setRateLimited(_tmpIsRateLimited);
    }
    if (_cursorIndexOfIsMuted != -1) {
      final boolean _tmpIsMuted;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfIsMuted);
      _tmpIsMuted = _tmp_3 != 0;
      _entity.setMuted(_tmpIsMuted);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmpIsDeleted;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_4 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfLastActivity != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfLastActivity)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfLastActivity);
      }
      // Dates are kept as text and parsed here; a NULL column passes null to the date converter.
      final DateTime _tmpLastActivity = this.dateTimeTypeConverter.stringToDateTime(_tmp_5);
      _entity.setLastActivity(_tmpLastActivity);
    }
    if (_cursorIndexOfPath != -1) {
      final String _tmpPath;
      if (cursor.isNull(_cursorIndexOfPath)) {
        _tmpPath = null;
      } else {
        _tmpPath = cursor.getString(_cursorIndexOfPath);
      }
      _entity.setPath(_tmpPath);
    }
    if (_cursorIndexOfChannelMarkerHash != -1) {
      final int _tmpChannelMarkerHash;
      // Read as a plain int like the counts, with no NULL check.
      _tmpChannelMarkerHash = cursor.getInt(_cursorIndexOfChannelMarkerHash);
      _entity.setChannelMarkerHash(_tmpChannelMarkerHash);
    }
    if (_cursorIndexOfMessagePreviewId != -1) {
      final String _tmpMessagePreviewId;
      if (cursor.isNull(_cursorIndexOfMessagePreviewId)) {
        _tmpMessagePreviewId = null;
      } else {
        _tmpMessagePreviewId = cursor.getString(_cursorIndexOfMessagePreviewId);
      }
      _entity.setMessagePreviewId(_tmpMessagePreviewId);
    }
    if (_cursorIndexOfIsPublic != -1) {
      final boolean _tmpIsPublic;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsPublic);
      _tmpIsPublic = _tmp_6 != 0;
      // isPublic follows the same rule: any nonzero integer marks the entity public.
      _entity.setPublic(_tmpIsPublic);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      final DateTime _tmpCreatedAt = this.dateTimeTypeConverter.stringToDateTime(_tmp_7);
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt = this.dateTimeTypeConverter.stringToDateTime(_tmp_8);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfExpiresAt != -1) {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfExpiresAt)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfExpiresAt);
      }
      final DateTime _tmpExpiresAt = this.dateTimeTypeConverter.stringToDateTime(_tmp_9);
      _entity.setExpiresAt(_tmpExpiresAt);
    }
    // Returned without checking that any column was present, so a cursor with none of these names
    // yields a bare new entity.
    return _entity;
  }

  // The DAO builds its converters itself as fields, so it reports no converters that the database
  // must provide.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Forwards every argument, plus this DAO as receiver, to the interface's shared implementation;
  // this overload takes a list of sort rules.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.amity.rxremotemediator.AmityPagingDao.Order order,
      List<? extends co.amity.rxremotemediator.AmityPagingDao.Sorting> sortings, String extraCondition) {
    return AmityChannelListPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortings, extraCondition);
  }

  // Same forwarding as above, with one sort column name in place of the sortings list.
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName,
      Map<String, ?> additionalPrimaryKeys, Map<String, ?> queryParameters, int nonce,
      co.amity.rxremotemediator.AmityPagingDao.Order order, String sortColumn, String extraCondition) {
    return AmityChannelListPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
        additionalPrimaryKeys, queryParameters, nonce, order, sortColumn, extraCondition);
  }

  // Builds the query-stream SQL in the shared implementation; the key creator, nonce and order are
  // passed through untouched.
  @Override
  public SimpleSQLiteQuery generateQueryStreamSQL(String tableName, String primaryKeyColumnName,
      Map<String, ?> queryParameters, QueryStreamKeyCreator keyCreator, int nonce,
      co.amity.rxremotemediator.AmityPagingDao.Order order) {
    return AmityChannelListPagingDao.DefaultImpls.generateQueryStreamSQL(this, tableName, primaryKeyColumnName,
        queryParameters, keyCreator, nonce, order);
  }

  @Override
  public Flowable<List<EkoChannelEntity>> getChannelByIdsImpl(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // RxRoom re-runs the callable and emits a new list each time the channel or amity_paging_id
    // table is invalidated; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[]{"channel", "amity_paging_id"},
        new Callable<List<EkoChannelEntity>>() {
      @Override
      public List<EkoChannelEntity> call() throws Exception {
        final Cursor cursor = DBUtil.query(db, _internalQuery, false, null);
        try {
          // Sized from the row count, so adding every row needs no growth; an empty result gives
          // an empty list, not null.
          final List<EkoChannelEntity> _result = new ArrayList<EkoChannelEntity>(cursor.getCount());
          while (cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSyvaviaEkosdkInternalEkoChannelEntity(cursor));
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a row conversion throws.
          cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<EkoChannelEntity>> getChannels(List<String> channelIds) {
    // Delegates to the interface's shared implementation with this DAO as receiver; the id list is
    // forwarded unchanged.
    return AmityChannelListPagingDao.DefaultImpls.getChannels(this, channelIds);
  }

  @Override
  public PagingSource<Integer, EkoChannelEntity> queryPagingData(final SimpleSQLiteQuery query) {
    // The paging source runs the query with its own limit and offset for each page and is
    // invalidated when the channel or amity_paging_id table changes, which makes the pager load
    // afresh.
    return new LimitOffsetPagingSource<EkoChannelEntity>(query, db, "channel", "amity_paging_id") {
      @Override
      public List<EkoChannelEntity> convertRows(Cursor cursor) {
        // Called with a cursor over one page's rows, which are read from the current position to
        // the end; the cursor is not closed here.
        final List<EkoChannelEntity> _result = new ArrayList<EkoChannelEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          _result.add(__entityCursorConverter_comSyvaviaEkosdkInternalEkoChannelEntity(cursor));
        }
        return _result;
      }
    };
  }
}
