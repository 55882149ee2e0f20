/*
 * Keeps community memberships in Room together with their role and permission rows, and marks the
 * community as changed when the current user's membership is written. Each insert or update first
 * stores the membership through the base dao. It then passes the membership to EkoRoleDao.update
 * and EkoPermissionDao.update with the role and permission daos, and finally calls updateIsJoined,
 * all inside one transaction. The three collaborating daos are fetched once in the constructor.
 * The query wrappers forward to Room methods, and the Flowable ones are re-run when their tables
 * change.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient;
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import com.google.common.base.Objects;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import unnamed.CategoryUpdater;

@SuppressWarnings("unused")
@Dao
public abstract class EkoCommunityMembershipDao extends EkoObjectDao<CommunityMembershipEntity> {

  private final EkoCommunityRoleDao communityRoleDao;

  private final EkoCommunityPermissionDao communityPermissionDao;
  private final EkoCommunityDao communityDao;

  /**
   * All three daos come from UserDatabase.get(), so the database singleton must be usable before
   * this dao is built.
   */
  public EkoCommunityMembershipDao() {
    final UserDatabase database = UserDatabase.get();
    communityRoleDao = database.communityRoleDao();
    communityPermissionDao = database.communityPermissionDao();
    communityDao = database.communityDao();
  }

  @Query("SELECT * from community_membership where id = :id LIMIT 1")
  public abstract CommunityMembershipEntity getByIdNowImpl(final String id);

  @Override
  public CommunityMembershipEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  // Only memberships of the current user change the community's joined state.
  private void updateIsJoined(CommunityMembershipEntity communityMembershipEntity) {
    if (Objects.equal(communityMembershipEntity.getUserId(), AmityCoreClient.INSTANCE.getUserId())) {
      communityDao.updateIsJoined(communityMembershipEntity.getCommunityId());
    }
  }

  @Override
  @Transaction
  public void insert(CommunityMembershipEntity entity) {
    // The membership row is written before its roles and permissions, and the community refresh
    // comes last. If any step throws, the whole transaction rolls back, including the membership
    // row.
    super.insert(entity);
    EkoRoleDao.update(entity, communityRoleDao, new CategoryUpdater(23));
    EkoPermissionDao.update(
        entity, communityPermissionDao, new CategoryUpdater(24));

    updateIsJoined(entity);
  }

  @Override
  @Transaction
  public void update(CommunityMembershipEntity entity) {
    super.update(entity);
    EkoRoleDao.update(entity, communityRoleDao, new CategoryUpdater(21));
    EkoPermissionDao.update(
        entity, communityPermissionDao, new CategoryUpdater(22));

    updateIsJoined(entity);
  }

  /**
   * Removes only the membership row. Unlike insert and update, it writes no role or permission
   * rows and does not refresh the community.
   */
  @Override
  @Delete
  public abstract void delete(CommunityMembershipEntity entity);

  @Override
  @Transaction
  public void insert(List<? extends CommunityMembershipEntity> entities) {
    super.insert(entities);
    EkoRoleDao.update(
        entities, communityRoleDao, new CategoryUpdater(25));
    EkoPermissionDao.update(
        entities,
        communityPermissionDao,
        new CategoryUpdater(26));

    // Each membership of the current user in the list starts its own community update, so two such
    // memberships in one batch run two updates.
    for (CommunityMembershipEntity entity : entities) {
      updateIsJoined(entity);
    }
  }

  @Override
  @Query("DELETE from community_membership")
  public abstract void deleteAll();

  /**
   * Removes every membership of the community in one statement, and leaves that community's role
   * and permission rows in place.
   */
  @Transaction
  public void deleteByCommunityId(final String communityId) {
    deleteByCommunityIdImpl(communityId);
  }

  @Query(
      "DELETE from community_membership where community_membership.communityId = :communityId")
  public abstract void deleteByCommunityIdImpl(final String communityId);

  @Query(
      "SELECT * from community_membership where communityId = :communityId and userId = :userId LIMIT 1")
  public abstract CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(
      final String communityId, final String userId);

  public CommunityMembershipEntity getByCommunityIdAndUserIdNow(
      final String communityId, final String userId) {
    return getByCommunityIdAndUserIdNowImpl(communityId, userId);
  }

  @Query(
      "SELECT * from community_membership where communityId = :communityId and userId = :userId LIMIT 1")
  public abstract Flowable<CommunityMembershipEntity> getByIdImpl(
      final String communityId, final String userId);

  public Flowable<CommunityMembershipEntity> getById(
      final String communityId, final String userId) {
    return getByIdImpl(communityId, userId);
  }

  /**
   * Matches the given ids against userId, so the result holds every membership of those users
   * across all communities.
   */
  @Query("SELECT * from community_membership where userId in (:ids)")
  public abstract List<CommunityMembershipEntity> getByIdsNowImpl(@NotNull List<String> ids);

  @Override
  public List<CommunityMembershipEntity> getByIdsNow(@NotNull List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  @SuppressWarnings("unused")
  public Flowable<CommunityMembershipEntity> getLatestCommunityMembership(
      String communityId,
      List<String> communityMemberships,
      AmityRoles roles,
      int hash,
      int nonce,
      DateTime createdAt) {
    // communityMemberships and roles must not be null. Empty roles set the role flag false, so the
    // SQL falls back to userId is not null. An empty communityMemberships array matches no row.
    return getLatestCommunityMembershipImpl(
        communityId,
        communityMemberships.toArray(new String[0]),
        !roles.isEmpty(),
        roles.get().toArray(new String[0]),
        hash,
        nonce,
        createdAt);
  }

  // Rewrites the rows with their own user id so that observers of the memberships are refreshed.
  @Query("UPDATE community_membership set userId = :userId where userId = :userId")
  public abstract void updateUserImpl(String userId);

  @Transaction
  public void updateUser(String userId) {
    updateUserImpl(userId);
  }

  /**
   * With the role filter on, a user passes only if a community_role row exists for the same
   * community with a listed roleName. For example, with one role name, members who hold no role
   * rows are dropped. Rows not later than :now, or already listed in amity_paging_id for this hash
   * and nonce, are skipped, and the newest by updatedAt is returned.
   */
  @SuppressWarnings("unused")
  @Query(
      "SELECT * from community_membership where community_membership.communityId = :communityId and community_membership.communityMembership in (:memberships) and "
          + "case when :isFilterByRoles then community_membership.userId in (SELECT userId from community_role where communityId = :communityId and roleName in (:roles)) else userId is not null end and "
          + "community_membership.updatedAt > :now and community_membership.userId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) "
          + "order by community_membership.updatedAt  desc limit 1")
  public abstract Flowable<CommunityMembershipEntity> getLatestCommunityMembershipImpl(
      String communityId,
      String[] memberships,
      Boolean isFilterByRoles,
      String[] roles,
      int hash,
      int nonce,
      DateTime now);
}
