/*
 * Room DAO over the message table that keeps message_tag in step with message rows and builds the
 * filtered queries behind message lists and paging. Public wrappers turn caller arguments into SQL
 * flags: an empty type list picks the query variant without a type clause, and a non-empty tag
 * array switches its tag clause on. The insert and update overrides write the row through
 * EkoObjectDao, then rewrite its tags through EkoTagDao within one Room transaction. Other methods
 * cover lookups by messageId or uniqueId, sync-state resets, soft and hard deletion, and trimming
 * a channel to its newest messages.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption;
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import org.joda.time.DateTime;

@Dao
public abstract class EkoMessageDao extends EkoObjectDao<EkoMessageEntity> implements AmityPagingDao<EkoMessageEntity> {

  /**
   * Taken from UserDatabase.get() when this DAO is constructed and reused by every tag update
   * below.
   */
  private final EkoMessageTagDao messageTagDao = UserDatabase.get().messageTagDao();

  /**
   * getById matches messageId, whereas getByIdNow and getByIdsNow match uniqueId, so callers must
   * pass the matching kind of id.
   */
  public Flowable<EkoMessageEntity> getById(String messageId) {
    return getByIdImpl(messageId);
  }

  @Override
  public EkoMessageEntity getByIdNow(@NonNull String id) {
    return getByIdNowImpl(id);
  }

  @NonNull
  @Override
  public List<EkoMessageEntity> getByIdsNow(@NonNull List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  /**
   * An empty id list expands to IN (), which SQLite accepts and which matches no rows.
   */
  @Query("SELECT message.* from message where message.uniqueId IN (:uniqueIds)")
  public abstract List<EkoMessageEntity> getByIdsNowImpl(List<String> uniqueIds);

  public EkoMessageEntity getByMessageIdNow(@NonNull String id) {
    return getByMessageIdNowImpl(id);
  }

  /**
   * A single-row Flowable emits nothing while no row matches, and queries again on each change to
   * the message table.
   */
  @Query("SELECT message.* from message where message.messageId = :messageId LIMIT 1")
  public abstract Flowable<EkoMessageEntity> getByIdImpl(String messageId);

  @Query("SELECT message.* from message where message.uniqueId = :uniqueId LIMIT 1")
  public abstract EkoMessageEntity getByIdNowImpl(String uniqueId);

  @Query("SELECT message.* from message where message.messageId = :messageId LIMIT 1")
  public abstract EkoMessageEntity getByMessageIdNowImpl(String messageId);

  /**
   * Returns null when no message has this messageId.
   */
  @Query("SELECT message.uniqueId from message where message.messageId = :messageId LIMIT 1")
  public abstract String getUniqueIdByMessageIdImpl(String messageId);

  public String getUniqueIdByMessageId(String messageId) {
    return getUniqueIdByMessageIdImpl(messageId);
  }

  /**
   * Only synced rows count, so locally pending messages never raise the segment; with no synced
   * row the primitive int result is 0.
   */
  @Query("SELECT channelSegment from message where subChannelId = :subChannelId and syncState = 'synced' order by channelSegment DESC LIMIT 1")
  public abstract int getHighestSegment(String subChannelId);

  @Query("UPDATE message set messageMarkerHash = :hash where messageId = :messageId")
  public abstract void updateMarkerHash(String messageId, int hash);

  @Override
  @Query("DELETE from message")
  public abstract void deleteAll();

  @Nullable
  public Flowable<EkoMessageEntity> getLatestMessage(String subChannelId) {
    // A null isDeleted makes the CASE compare the column with itself, which keeps every row whose
    // isDeleted is not null.
    return getLatestMessageImpl(subChannelId, null);
  }

  /**
   * Unlike the longer getLatestMessageImpl, this orders by channelSegment rather than updatedAt
   * and applies no time, tag or paging filter.
   */
  @Nullable
  @Query("SELECT message.* from message where message.subChannelId = :subChannelId and message.isDeleted = case when :isDeleted is not null then :isDeleted else isDeleted end order by channelSegment DESC LIMIT 1")
  public abstract Flowable<EkoMessageEntity> getLatestMessageImpl(String subChannelId, Boolean isDeleted);

  @Nullable
  public Flowable<EkoMessageEntity> getLatestMessage(String subChannelId, Boolean isDeleted) {
    return getLatestMessageImpl(subChannelId, isDeleted);
  }

  @Nullable
  public Flowable<EkoMessageEntity> getLatestMessage(
      String subChannelId, Boolean isFilterByParentId, String parentId,
      String[] includingTags,
      String[] excludingTags,
      Boolean isDeleted, List<String>types, int hash, int nonce, DateTime now) {
    // An empty types list selects the query without a type clause, since IN over an empty list
    // would match nothing. Each tag clause is on only when its array is non-empty. For example,
    // includingTags {} with excludingTags {"a"} drops only messages tagged a.
    if (types.isEmpty()) {
      return getLatestMessageImpl(subChannelId, isFilterByParentId, parentId, includingTags.length > 0,
          includingTags,
          excludingTags.length > 0,
          excludingTags, isDeleted, hash, nonce, now);
    } else {
      return getLatestMessageWithTypeImpl(subChannelId, isFilterByParentId, parentId, includingTags.length > 0,
          includingTags,
          excludingTags.length > 0,
          excludingTags, isDeleted, types, hash, nonce, now);
    }
  }

  /**
   * Each CASE ending in messageId is not null is a switched-off filter that holds for any row.
   * With the parent filter on, a non-null parentId matches that parent and a null one matches
   * messages whose parentId is null. Rows already listed in amity_paging_id under the same hash
   * and nonce are skipped. Only messages updated after now qualify, and the newest is returned.
   */
  @Nullable
  @Query("SELECT * from message where message.subChannelId = :subChannelId "
      + "and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId "
      + " when :isFilterByParentId and :parentId is null then message.parentId is null "
      + " else message.messageId is not null end "
      + "and case when :isIncludingTags then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) else message.messageId is not null end "
      + "and case when :isExcludingTags then message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) else message.messageId is not null end "
      + "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null end "
      + "and message.updatedAt > :now "
      + "and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) "
      + "and message.type in (:type) "
      + "order by message.updatedAt desc limit 1")
  public abstract Flowable<EkoMessageEntity> getLatestMessageWithTypeImpl(String subChannelId, Boolean isFilterByParentId, String parentId,
      boolean isIncludingTags, String[] includingTags, boolean isExcludingTags, String[] excludingTags,
      Boolean isDeleted, List<String> type, int hash, int nonce, @NonNull DateTime now);

  /**
   * Same query as getLatestMessageWithTypeImpl, without the type clause.
   */
  @Nullable
  @Query("SELECT * from message where message.subChannelId = :subChannelId "
      + "and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId "
      + " when :isFilterByParentId and :parentId is null then message.parentId is null "
      + " else message.messageId is not null end "
      + "and case when :isIncludingTags then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) else message.messageId is not null end "
      + "and case when :isExcludingTags then message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) else message.messageId is not null end "
      + "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null end "
      + "and message.updatedAt > :now "
      + "and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) "
      + "order by message.updatedAt desc limit 1")
  public abstract Flowable<EkoMessageEntity> getLatestMessageImpl(String subChannelId, Boolean isFilterByParentId, String parentId,
      boolean isIncludingTags, String[] includingTags, boolean isExcludingTags, String[] excludingTags,
      Boolean isDeleted, int hash, int nonce, @NonNull DateTime now);

  /**
   * Picks the newest message whose syncState is anything but synced, with no time bound, choosing
   * the type variant the same way as getLatestMessage.
   */
  @Nullable
  public Flowable<EkoMessageEntity> getLatestUnsyncMessage(String subChannelId, Boolean isFilterByParentId,
      String parentId,
      String[] includingTags,
      String[] excludingTags,
      Boolean isDeleted, List<String> types, int  hash, int nonce) {
    if (types.isEmpty()) {
      return getLatestUnsyncMessageImpl(subChannelId, isFilterByParentId, parentId,
          includingTags.length > 0, includingTags,
          excludingTags.length > 0, excludingTags,
          isDeleted, hash, nonce);
    } else {
      return getLatestUnsyncMessageWithTypeImpl(subChannelId, isFilterByParentId, parentId,
          includingTags.length > 0, includingTags,
          excludingTags.length > 0, excludingTags,
          isDeleted, types, hash, nonce);
    }
  }

  /**
   * The syncState condition takes the place of the updatedAt bound in
   * getLatestMessageWithTypeImpl; rows with a null syncState fail != and are never returned.
   */
  @Nullable
  @Query("SELECT * from message where message.subChannelId = :subChannelId "
      + "and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId "
      + " when :isFilterByParentId and :parentId is null then message.parentId is null "
      + " else message.messageId is not null end "
      + "and case when :isIncludingTags then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) else message.messageId is not null end "
      + "and case when :isExcludingTags then message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) else message.messageId is not null end "
      + "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null end "
      + "and message.syncState != 'synced' "
      + "and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) "
      + "and message.type in (:type) "
      + "order by message.updatedAt desc limit 1")
  public abstract Flowable<EkoMessageEntity> getLatestUnsyncMessageWithTypeImpl(String subChannelId, Boolean isFilterByParentId,
      String parentId, boolean isIncludingTags, String[] includingTags, boolean isExcludingTags, String[] excludingTags, Boolean isDeleted,
      List<String> type, int hash, int nonce);

  @Nullable
  @Query("SELECT * from message where message.subChannelId = :subChannelId "
      + "and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId "
      + " when :isFilterByParentId and :parentId is null then message.parentId is null "
      + " else message.messageId is not null end "
      + "and case when :isIncludingTags then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) else message.messageId is not null end "
      + "and case when :isExcludingTags then message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) else message.messageId is not null end "
      + "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null end "
      + "and message.syncState != 'synced' "
      + "and message.uniqueId not in (SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) "
      + "order by message.updatedAt desc limit 1")
  public abstract Flowable<EkoMessageEntity> getLatestUnsyncMessageImpl(String subChannelId, Boolean isFilterByParentId, String parentId, boolean isIncludingTags, String[] includingTags,
      boolean isExcludingTags, String[] excludingTags, Boolean isDeleted, int hash, int nonce);

  @Query("DELETE from message where channelId = :channelId")
  public abstract void deleteAllFromChannel(String channelId);

  @Override
  @Transaction
  public void insert(EkoMessageEntity message) {
    // Tags are rewritten after the row is written and inside this transaction, so a failure in
    // either step rolls back both.
    super.insert(message);
    EkoTagDao.update(message, messageTagDao, EkoMessageTag.Companion.getFactory());
  }

  @Transaction
  @Override
  public void insert(List<? extends EkoMessageEntity> item) {
    // All rows of the list are written first, then the tags for the whole list, in one
    // transaction.
    super.insert(item);
    EkoTagDao.update(item, messageTagDao, EkoMessageTag.Companion.getFactory());
  }

  @Transaction
  @Override
  public void update(EkoMessageEntity item) {
    // An update rewrites tags as well, so a changed tag set replaces the stored one.
    super.update(item);
    EkoTagDao.update(item, messageTagDao, EkoMessageTag.Companion.getFactory());
  }

  @Query("DELETE from message where syncState = 'failed'")
  public abstract void cleanUpFailedMessages();

  /**
   * AmityTags become String arrays, but only includingTags gets an on/off flag. The excluding
   * clause always runs, and an empty array yields NOT IN (), which excludes nothing. The sort flag
   * is true only for FIRST_CREATED, and any other option sorts newest first.
   */
  public Flowable<List<EkoMessageEntity>> observeMessages(
      String subChannelId, boolean isFilterByParentId, String parentId, AmityTags includingTags, AmityTags excludingTags,
      Boolean isDeleted, List<String> types, AmityMessageQuerySortOption sortOption) {
    if (types.isEmpty()) {
      return observeMessagesImpl(subChannelId, isFilterByParentId, parentId, !includingTags.isEmpty(), includingTags.toArray(new String[0]),
          excludingTags.toArray(new String[0]), isDeleted,
          sortOption == AmityMessageQuerySortOption.FIRST_CREATED);
    } else {
      return observeMessagesWithTypeImpl(subChannelId, isFilterByParentId, parentId, !includingTags.isEmpty(), includingTags.toArray(new String[0]),
          excludingTags.toArray(new String[0]), isDeleted,
          types, sortOption == AmityMessageQuerySortOption.FIRST_CREATED);
    }
  }

  /**
   * The ORDER BY has two CASE keys. When isSortedAsc is 1, the first key sorts by createdAt
   * ascending and the second is null for every row; when it is 0, the roles swap, so one query
   * serves both orders.
   */
  @Query("SELECT message.* from message where message.subChannelId = :subChannelId "
      + "and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId "
      + " when :isFilterByParentId and :parentId is null then message.parentId is null "
      + " else message.messageId is not null end "
      + "and case when :isFilterByTags then message.messageId in (SELECT messageId from message_tag where tagName in (:includingTags)) "
      + " else message.messageId is not null end "
      + "and message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) "
      + "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null end "
      + "order by case when :isSortedAsc = 1 then message.createdAt end asc, "
      + "case when :isSortedAsc = 0 then message.createdAt end desc")
  public abstract Flowable<List<EkoMessageEntity>> observeMessagesImpl(String subChannelId, boolean isFilterByParentId,
      String parentId, boolean isFilterByTags, String[] includingTags, String[] excludingTags, Boolean isDeleted, Boolean isSortedAsc);


  @Nullable
  @Query("SELECT message.* from message where "
      + "message.subChannelId = :subChannelId "
      + "and case when :isFilterByParentId and :parentId is not null then message.parentId = :parentId "
      + " when :isFilterByParentId and :parentId is null then message.parentId is null "
      + " else message.messageId is not null end "
      + "and case when :isFilterByTags then message.messageId in (SELECT messageId from message_tag "
      + " where tagName in (:includingTags)) "
      + " else message.messageId is not null end "
      + "and message.messageId not in (SELECT messageId from message_tag where tagName in (:excludingTags)) "
      + "and case when :isDeleted is not null then message.isDeleted = :isDeleted else message.messageId is not null end "
      + "and message.type IN (:type) "
      + "order by case when :isSortedAsc = 1 then message.createdAt end asc, "
      + "case when :isSortedAsc = 0 then message.createdAt end desc")
  public abstract Flowable<List<EkoMessageEntity>> observeMessagesWithTypeImpl(
      String subChannelId,
      boolean isFilterByParentId,
      String parentId,
      boolean isFilterByTags,
      String[] includingTags,
      String[] excludingTags,
      Boolean isDeleted,
      List<String> type,
      Boolean isSortedAsc);

  /**
   * Keeps the rows but marks every message of this user in the channel as deleted and clears its
   * data.
   */
  @Query("UPDATE message set isDeleted = 1, data = null where channelId = :channelId and userId = :userId")
  public abstract void softDeleteFromChannelByUserIdImpl(String channelId, String userId);

  @Transaction
  public void softDeleteFromChannelByUserId(String channelId, String userId) {
    softDeleteFromChannelByUserIdImpl(channelId, userId);
  }

  @Query("DELETE from message where channelId = :channelId")
  public abstract void hardDeleteAllFromChannel(String channelId);

  @Query("UPDATE message set userId = :userId where userId = :userId")
  public abstract void updateUserImpl(String userId);

  @Transaction
  public void updateUser(String userId) {
    updateUserImpl(userId);
  }

  /**
   * In SQLite, LIMIT -1 means no limit, so this returns every message of the channel after
   * skipping the offset newest ones.
   */
  @Query("SELECT * from message where channelId = :channelId order by createdAt DESC LIMIT -1 OFFSET :offset")
  public abstract List<EkoMessageEntity> getOldMessages(String channelId, int offset);

  /**
   * With 120 messages and count 100, getOldMessages skips the 100 newest and the 20 oldest are
   * deleted; the read and the delete share one transaction.
   */
  @Transaction
  public void retainLatestFromChannel(String channelId, int count) {
    List<EkoMessageEntity> messages = getOldMessages(channelId, count);
    delete(messages);
  }

  /**
   * Rows left in uploading become failed, after which cleanUpFailedMessages would delete them too.
   */
  @Query("UPDATE message set syncState = 'failed' where syncState = 'uploading'")
  public abstract void cleanUpUploadingStateOnStartup();

  @Query("UPDATE message set syncState = 'failed' where syncState = 'syncing' or syncState = 'created'")
  public abstract void cleanUpSyncingStateOnStartup();

  /**
   * The Completable does nothing until subscribed.
   */
  @Query("UPDATE message set syncState = :state where messageId = :messageId")
  public abstract Completable updateSyncState(String messageId, String state);

  /**
   * Returns up to 20 messages created after the given one, oldest first, with no channel
   * condition; an unknown messageId makes the subquery null, so nothing matches.
   */
  @Query("SELECT * FROM message WHERE createdAt > (SELECT createdAt FROM message WHERE messageId = :messageId) ORDER BY createdAt ASC LIMIT 20")
  public abstract List<EkoMessageEntity> getCacheAfterMessageIdImpl(String messageId);

  @Query("DELETE from message where messageId = :messageId")
  public abstract Completable hardDeleteMessage(String messageId);

  public List<EkoMessageEntity> getCacheAfterMessageId(String messageId) {
    return getCacheAfterMessageIdImpl(messageId);
  }

  /**
   * Mirror of the after query: up to 20 messages created earlier, newest first.
   */
  @Query("SELECT * FROM message WHERE createdAt < (SELECT createdAt FROM message WHERE messageId = :messageId) ORDER BY createdAt DESC LIMIT 20")
  public abstract List<EkoMessageEntity> getCacheBeforeMessageIdImpl(String messageId);

  public List<EkoMessageEntity> getCacheBeforeMessageId(String messageId) {
    return getCacheBeforeMessageIdImpl(messageId);
  }

}
