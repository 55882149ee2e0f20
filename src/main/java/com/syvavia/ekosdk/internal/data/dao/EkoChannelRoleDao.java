/*
 * Declares the delete that prunes a member's channel roles: every row for the channel and user
 * whose role name is not in the given array is removed.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;

@Dao
public abstract class EkoChannelRoleDao extends EkoRoleDao<ChannelMembershipRoleEntity> {

    @Override
    @Query("DELETE from channel_role where channelId = :channelId and userId = :userId and roleName not in (:roles)")
    public abstract void retainAll(String channelId, String userId, String[] roles);
}
