/*
 * Ties the community role table to the shared role dao, where retainAll deletes a user's role rows
 * in one community whose name is absent from the array.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;

@Dao
public abstract class EkoCommunityRoleDao extends EkoRoleDao<CommunityMembershipRoleEntity> {

  @Override
  @Query(
      "DELETE from community_role where communityId = :communityId and userId = :userId and roleName not in (:roles)")
  public abstract void retainAll(
      String communityId, String userId, String[] roles);
}
