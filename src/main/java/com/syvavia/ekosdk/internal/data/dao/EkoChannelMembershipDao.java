/*
 * Stores and queries channel membership rows in Room, and keeps each member's role and permission
 * rows in step with them. insert and update save the membership row and then hand it to the role
 * and permission helpers, all inside one transaction. Reads come back either as immediate lookups
 * or as Flowable streams. getLatestChannelMembership finds the newest changed member that a paged
 * list has not yet recorded. The role and permission DAOs are taken from the user database when
 * this DAO is built and are shared by every write method.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoChannelMembershipDao extends EkoObjectDao<ChannelMembershipEntity> implements AmityPagingDao<ChannelMembershipEntity> {

    @Override
    @Query("SELECT * from channel_membership where id = :id LIMIT 1")
    @Nullable
    public abstract ChannelMembershipEntity getByIdNow(@NonNull String id);

    @Query("SELECT * from channel_membership where id IN (:ids)")
    @Override
    @NonNull
    public abstract List<ChannelMembershipEntity> getByIdsNow(@NonNull List<String> ids);

    @Override
    @Transaction
    public void insert(@NonNull ChannelMembershipEntity channelMembership) {
        // Saves the membership row first and then syncs its roles and permissions. Because of
        // @Transaction, all three writes commit together or roll back together.
        super.insert(channelMembership);
        EkoRoleDao.update(channelMembership, channelRoleDao, ChannelMembershipRoleEntity::new);
        EkoPermissionDao.update(channelMembership, channelPermissionDao, ChannelMembershipPermissionEntity::new);
    }

    /**
     * Only ever raises the stored value. With 5 stored, passing 3 changes nothing and passing 8
     * stores 8, so a stale or reordered update cannot move it back.
     */
    @Query("UPDATE channel_membership set lastMentionedSegment = :lastMentionedSegment where channelId = :channelId and userId = :userId and lastMentionedSegment < :lastMentionedSegment")
    public abstract void updateLastMentionedSegment(String channelId, String userId, int lastMentionedSegment);

    /**
     * Follows the same forward-only rule as the mention segment, applied to the read position.
     */
    @Query("UPDATE channel_membership set readToSegment = :readToSegment where channelId = :channelId and userId = :userId and readToSegment < :readToSegment")
    public abstract void updateReadToSegment(String channelId, String userId, int readToSegment);

    @Override
    @Transaction
    public void update(@NonNull ChannelMembershipEntity channelMembership) {
        super.update(channelMembership);
        EkoRoleDao.update(channelMembership, channelRoleDao, ChannelMembershipRoleEntity::new);
        EkoPermissionDao.update(channelMembership, channelPermissionDao, ChannelMembershipPermissionEntity::new);
    }

    @Transaction
    @Override
    public void insert(@NonNull List<? extends ChannelMembershipEntity> channelMemberships) {
        // Batch form of insert: all rows are stored, then roles and permissions are synced for the
        // whole list, in one transaction.
        super.insert(channelMemberships);
        EkoRoleDao.update(channelMemberships, channelRoleDao, ChannelMembershipRoleEntity::new);
        EkoPermissionDao.update(channelMemberships, channelPermissionDao, ChannelMembershipPermissionEntity::new);
    }

    public Flowable<ChannelMembershipEntity> getByChannelIdAndUserId(String channelId, String userId) {
        return getByChannelIdAndUserIdImpl(channelId, userId);
    }

    @Query("SELECT * from channel_membership where channelId = :channelId")
    public abstract List<ChannelMembershipEntity> getByChannelIdNow(String channelId);

    @Query("SELECT * from channel_membership where channelId = :channelId and userId = :userId LIMIT 1")
    public abstract ChannelMembershipEntity getByChannelIdAndUserIdNow(String channelId, String userId);

    @Query("SELECT * from channel_membership where channelId = :channelId and userId = :userId LIMIT 1")
    public abstract Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(String channelId, String userId);

    @Query("DELETE from channel_membership where channelId = :channelId")
    public abstract void deleteAllFromChannel(String channelId);

    /**
     * Turns the optional filters into flags for the query. A null isMuted turns off the mute
     * filter, and an empty role set turns off the role filter; roles itself must not be null. When
     * a filter is off, its CASE branch falls back to an is-not-null test, so only rows with a null
     * in that column are dropped. An empty membership list gives an empty IN list, which matches
     * no row.
     */
    public Flowable<ChannelMembershipEntity> getLatestChannelMembership(String channelId, List<String> membership, Boolean isMuted, AmityRoles roles, int hash, int nonce, DateTime now) {
        boolean filterMuted = isMuted != null;
        boolean filterByRoles = !roles.get().isEmpty();
        return getLatestChannelMembershipImpl(channelId, membership.toArray(new String[0]), filterMuted, isMuted, filterByRoles, roles.get().toArray(new String[0]), hash, nonce, now);
    }

    /**
     * Returns the most recently updated member changed after now whose userId is not recorded
     * under this hash and nonce. For example, if two unpaged members were updated after now at 10
     * and at 20, the one at 20 is returned.
     */
    @Query("SELECT * from channel_membership where channel_membership.channelId = :channelId and channel_membership.membership in (:memberships) and case when :isFilterMuted then channel_membership.isMuted = :isMuted else isMuted is not null end and case when :isFilterByRoles then channel_membership.userId in (SELECT userId from channel_role where channelId = :channelId and roleName in (:roles)) else userId is not null end and channel_membership.updatedAt > :now and channel_membership.userId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) order by channel_membership.updatedAt  desc limit 1")
    public abstract Flowable<ChannelMembershipEntity> getLatestChannelMembershipImpl(String channelId, String[] memberships, Boolean isFilterMuted, Boolean isMuted, Boolean isFilterByRoles, String[] roles, int hash, int nonce, DateTime now);

    @Override
    @Query("DELETE from channel_membership")
    public abstract void deleteAll();

    /**
     * isBanned is computed in SQL from the new value: 'banned' sets it true and any other value
     * sets it false.
     */
    @Query("UPDATE channel_membership set membership = :membership, isBanned = (:membership = 'banned') where channelId = :channelId and userId = :userId")
    public abstract void updateMembership(String channelId, String userId, String membership);

    @Transaction
    public void updateUser(String userId) {
        updateUserImpl(userId);
    }

    /**
     * Writes each matching row's userId back unchanged, so no column value changes; the only
     * effect is that those rows are written.
     */
    @Query("UPDATE channel_membership set userId = :userId where userId = :userId")
    public abstract void updateUserImpl(String userId);

    private final EkoChannelRoleDao channelRoleDao;
    private final EkoChannelPermissionDao channelPermissionDao;

    /**
     * The role and permission DAOs come from the database returned by UserDatabase.get(), so that
     * call must succeed before this DAO can be built.
     */
    public EkoChannelMembershipDao() {
        UserDatabase userDatabase = UserDatabase.get();
        channelRoleDao = userDatabase.channelRoleDao();
        channelPermissionDao = userDatabase.channelPermissionDao();
    }
}
