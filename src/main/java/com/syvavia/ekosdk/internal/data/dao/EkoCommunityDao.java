/*
 * Reads and writes community rows in Room and keeps each community's category rows in step with
 * it. The insert and update overrides store the community through the base object dao, then pass
 * the same entity to EkoCategoryDao.update with the category dao held in a field, inside one
 * transaction. Public wrappers forward to query methods. The Flowable queries are re-run by Room
 * when their tables change, and getLatestCommunity turns a filter enum into the flags its SQL
 * expects.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityFilter;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

import unnamed.CategoryUpdater;

@Dao
public abstract class EkoCommunityDao extends EkoObjectDao<CommunityEntity> {

  /**
   * Taken from the UserDatabase singleton when the dao is built, so UserDatabase.get() must
   * already work at that point.
   */
  private final EkoCommunityWithCategoryDao communityWithCategoryDao =
      UserDatabase.get().communityWithCategoryDao();

  @Query("SELECT * from community where communityId = :communityId LIMIT 1")
  public abstract CommunityEntity getByIdNowImpl(final String communityId);

  @Override
  public CommunityEntity getByIdNow(String communityId) {
    return getByIdNowImpl(communityId);
  }

  /**
   * The transaction makes the community row and the category step commit together, so if the
   * category step throws, the inserted community is rolled back too.
   */
  @Override
  @Transaction
  public void insert(CommunityEntity entity) {
    super.insert(entity);
    EkoCategoryDao.update(
        entity, communityWithCategoryDao, new CategoryUpdater(20));
  }

  @Override
  @Transaction
  public void update(CommunityEntity entity) {
    super.update(entity);
    EkoCategoryDao.update(
        entity, communityWithCategoryDao, new CategoryUpdater(18));
  }

  @Query("SELECT * from community where community.communityId IN (:ids)")
  public abstract List<CommunityEntity> getByIdsNowImpl(List<String> ids);

  /**
   * Overload for many ids; an empty list matches no row and gives an empty result.
   */
  public List<CommunityEntity> getByIdNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  @Override
  @Transaction
  public void insert(@NonNull List<? extends CommunityEntity> communityEntity) {
    super.insert(communityEntity);
    EkoCategoryDao.update(
        communityEntity,
        communityWithCategoryDao,
        new CategoryUpdater(19));
  }

  @Override
  @Transaction
  public void update(@NonNull List<? extends CommunityEntity> communityEntity) {
    super.update(communityEntity);
    EkoCategoryDao.update(
        communityEntity,
        communityWithCategoryDao,
        new CategoryUpdater(17));
  }

  @Override
  @Query("DELETE from community")
  public abstract void deleteAll();

  /**
   * Soft delete: the row stays and only isDeleted becomes 1, so queries that filter on isDeleted
   * hide it. Room runs the update when the Completable is subscribed.
   */
  @Query("UPDATE community set isDeleted = 1 where communityId = :communityId")
  public abstract Completable deleteByCommunityIdImpl(final String communityId);

  public Completable deleteByCommunityId(final String communityId) {
    return deleteByCommunityIdImpl(communityId);
  }

  @Query("SELECT * from community where community.communityId = :communityId LIMIT 1")
  public abstract Flowable<CommunityEntity> getByCommunityIdImpl(final String communityId);

  public Flowable<CommunityEntity> getByCommunityId(String communityId) {
    return getByCommunityIdImpl(communityId);
  }

  @Query("SELECT * from community where community.communityId in (:communityIds)")
  public abstract Flowable<List<CommunityEntity>> observeByCommunityIdsImpl(
      List<String> communityIds);

  public Flowable<List<CommunityEntity>> observeByCommunityIds(List<String> communityIds) {
    return observeByCommunityIdsImpl(communityIds);
  }

  public Flowable<CommunityEntity> getLatestCommunity(
      String categoryId,
      AmityCommunityFilter filter,
      Boolean isDeleted,
      int hash,
      int nonce,
      DateTime createdAt) {
    // categoryId must not be null, and an empty string turns the category filter off. MEMBER sets
    // both membership flags true, and ALL sets the membership flag false so isJoined is ignored.
    // Any other filter value keeps only rows whose isJoined is false.
    return getLatestCommunityImpl(
        !categoryId.isEmpty(),
        categoryId,
        filter != AmityCommunityFilter.ALL,
        filter == AmityCommunityFilter.MEMBER,
        isDeleted,
        hash,
        nonce,
        createdAt);
  }

  // Rewrites the row with its own id so that observers of the community are refreshed.
  @Query("UPDATE community set communityId = :communityId where communityId = :communityId")
  public abstract void updateIsJoinedImpl(String communityId);

  @Transaction
  public void updateIsJoined(String communityId) {
    updateIsJoinedImpl(communityId);
  }

  /**
   * Returns the newest row by updatedAt that is later than :now and whose id is not yet listed in
   * amity_paging_id for this hash and nonce. A null isDeleted compares the column with itself, so
   * deletion state is then not filtered.
   */
  @Query(
      "SELECT * from community where community.isJoined = (case when :isFilterByMembership then :isJoined else isJoined end) and "
          + "case when :isFilterByCategoryId then community.communityId in (SELECT communityId from category where categoryId in (:categoryId)) else community.communityId is not null end and "
          + "community.isDeleted = (case when :isDeleted is null then isDeleted else :isDeleted end) and "
          + "community.updatedAt > :now and community.communityId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) "
          + "order by community.updatedAt  desc limit 1")
  public abstract Flowable<CommunityEntity> getLatestCommunityImpl(
      Boolean isFilterByCategoryId,
      String categoryId,
      Boolean isFilterByMembership,
      Boolean isJoined,
      Boolean isDeleted,
      int hash,
      int nonce,
      DateTime now);
}
