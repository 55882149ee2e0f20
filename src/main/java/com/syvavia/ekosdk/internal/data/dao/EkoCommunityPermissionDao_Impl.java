/*
 * Runs the community permission dao against SQLite through Room. An insertion adapter binds each
 * entity's community id, user id and permission name into an INSERT OR REPLACE. retainAll compiles
 * a DELETE whose NOT IN list gets one placeholder per name. Both writes run in their own
 * transaction, so a failure undoes the whole batch or delete.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;

import java.util.Collections;
import java.util.List;

public final class EkoCommunityPermissionDao_Impl extends EkoCommunityPermissionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityMembershipPermissionEntity> __insertionAdapterOfCommunityMembershipPermissionEntity;

  public EkoCommunityPermissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityMembershipPermissionEntity = new EntityInsertionAdapter<CommunityMembershipPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique or primary key is replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `community_permission` (`communityId`,`userId`,`permissionName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final CommunityMembershipPermissionEntity value) {
        // Null fields bind as SQL NULL, and the placeholder numbers follow the column order of the
        // INSERT.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPermissionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermissionName());
        }
      }
    };
  }

  @Override
  public void insert(final List<CommunityMembershipPermissionEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any entity fails before setTransactionSuccessful, endTransaction rolls back every row
      // of the list.
      __insertionAdapterOfCommunityMembershipPermissionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retainAll(final String communityId, final String userId,
      final String[] permissions) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from community_permission where communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and permissionName not in (");
    // The placeholder count follows the array length, so the SQL changes per call. For example,
    // two names give not in (?,?), bound at positions 3 and 4. With an empty array, SQLite reads
    // NOT IN () as true, so every row for that community and user is deleted.
    final int _inputSize = permissions.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null id binds NULL, and because = NULL is never true in SQL, the delete then matches
    // nothing.
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    for (String _item : permissions) {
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

  /**
   * No type converters are needed because every bound value is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
