/*
 * Ties the community permission table to the shared permission dao, where retainAll deletes a
 * user's permission rows in one community whose name is absent from the array.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;

@Dao
public abstract class EkoCommunityPermissionDao
    extends EkoPermissionDao<CommunityMembershipPermissionEntity> {

  @Override
  @Query(
      "DELETE from community_permission where communityId = :communityId and userId = :userId and permissionName not in (:permissions)")
  public abstract void retainAll(
      String communityId, String userId, String[] permissions);
}
