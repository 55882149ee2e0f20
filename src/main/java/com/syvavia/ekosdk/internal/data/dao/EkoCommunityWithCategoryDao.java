/*
 * Ties the category table to the shared category dao, where retainAll deletes a community's
 * category rows whose id is absent from the array.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;

@Dao
public abstract class EkoCommunityWithCategoryDao extends EkoCategoryDao<EkoCategoryEntity> {

  @Override
  @Query(
      "DELETE from category where communityId = :communityId and categoryId not in (:categoryIds)")
  public abstract void retainAll(
      String communityId, String[] categoryIds);
}
