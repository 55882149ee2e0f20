/*
 * Declares the delete that prunes a member's channel permissions: every row for the channel and
 * user whose permission name is not in the given array is removed.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;

@Dao
public abstract class EkoChannelPermissionDao extends EkoPermissionDao<ChannelMembershipPermissionEntity> {

    @Override
    @Query("DELETE from channel_permission where channelId = :channelId and userId = :userId and permissionName not in (:permissions)")
    public abstract void retainAll(String channelId, String userId, String[] permissions);
}
