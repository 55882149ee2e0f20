/*
 * Room data-access class for cached posts. Reads come back as Flowables that re-emit when the post
 * table changes, or as plain values for the synchronous lookups. Writes adjust the comment count,
 * feed type and deleted flag in place, or remove rows. Most public methods forward straight to an
 * abstract query method. getLatestPost chooses between two newest-post queries depending on
 * whether post types were given, and both of them leave out any post id already recorded in
 * amity_paging_id under the same hash and nonce.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType;
import com.syvavia.ekosdk.internal.PostEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@Dao
public abstract class PostDao extends EkoObjectDao<PostEntity> {

    /**
     * Returns the newest matching post for the target that was updated after this call. A
     * non-empty postTypes selects the children query and a null or empty one selects the
     * parent-only query. A null feedType is passed on as null so that filter matches any feed
     * type.
     */
    public Flowable<PostEntity> getLatestPost(
      @NonNull String targetType,
      @NonNull String targetId,
      @Nullable Boolean includeDeleted,
      @Nullable List<String> postTypes,
      int hash,
      int nonce,
      @Nullable AmityFeedType feedType) {

        final String feedTypeStr = feedType != null ? feedType.getApiKey(): null;
        if (postTypes != null && !postTypes.isEmpty()) {
            // DateTime.now() is bound once, so every re-run of the Flowable still compares
            // updatedAt against the moment of this call rather than against the time of each
            // re-query.
            return getLatestChildrenPostImpl(targetType, targetId, postTypes, hash, nonce, DateTime.now(),
                    includeDeleted, feedTypeStr);
        } else {
            return getLatestParentPostImpl(targetType, targetId, hash, nonce, DateTime.now(), includeDeleted, feedTypeStr);
        }
    }

    /**
     * Filters by postDataType in postTypes with no parentPostId check. Each CASE turns a null
     * includeDeleted or feedType into a comparison of the column with itself, which matches every
     * row whose column is non-null.
     */
    @NonNull
    @Query("SELECT * from post where " +
            "post.targetType = :targetType " +
            "and post.targetId = :targetId " +
            " and post.isDeleted = (case when :includeDeleted is null then post.isDeleted else :includeDeleted end) " +
            "and post.feedType = (case when :feedType is null then post.feedType else :feedType end) " +
            "and post.postDataType in (:postTypes) " +
            " and post.updatedAt > :now " +
            "and post.postId not in " +
            "(SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) " +
            "order by post.updatedAt  desc " +
            "limit 1")
    public abstract Flowable<PostEntity> getLatestChildrenPostImpl(
            @NonNull String targetType, @NonNull String targetId, @NonNull List<String> postTypes,
            int hash, int nonce, DateTime now, @Nullable Boolean includeDeleted, @Nullable String feedType);

    /**
     * Uses the same filters as the children query, but keeps only posts with no parentPostId and
     * has no type filter. Ordering by updatedAt descending and taking one row leaves only the most
     * recent match.
     */
    @NonNull
    @Query("SELECT * from post where " +
      "post.targetType = :targetType " +
      "and post.targetId = :targetId " +
      " and post.parentPostId is null " +
      "and post.isDeleted = (case when :includeDeleted is null then post.isDeleted else :includeDeleted end) " +
      "and post.feedType = (case when :feedType is null then post.feedType else :feedType end) " +
      "and post.updatedAt > :now " +
      "and post.postId not in " +
      "(SELECT amity_paging_id.id from amity_paging_id where amity_paging_id.hash = (:hash) and amity_paging_id.nonce = (:nonce) ) " +
      "order by post.updatedAt  desc " +
      "limit 1")
    public abstract Flowable<PostEntity> getLatestParentPostImpl(
            @NonNull String targetType, @NonNull String targetId, int hash, int nonce, DateTime now, @Nullable Boolean includeDeleted, @Nullable String feedType);

    /**
     * The count is changed inside SQL, so no read-then-write is needed. An unknown postId updates
     * no row.
     */
    @Query("UPDATE post set commentCount = commentCount + 1 where postId = :postId")
    public abstract void incrementCommentCount(@NonNull String postId);

    @Query("UPDATE post set commentCount = commentCount - 1 where postId = :postId")
    public abstract void decrementCommentCount(@NonNull String postId);

    /**
     * Writes postId back onto itself, so no value changes, but the UPDATE on post still makes Room
     * re-run the queries that observe that table.
     */
    @Query("UPDATE post set postId = postId where postId = :postId")
    public abstract void updatePost(@NonNull String postId);

    public void updateFeedType(@NonNull final String postId, @NonNull final String feedType) {
        updateFeedTypeImpl(postId, feedType);
    }
    @Query("UPDATE post SET feedType = :feedType WHERE postId = :postId ")
    public abstract void updateFeedTypeImpl(@NonNull final String postId, @NonNull final String feedType);

    /**
     * Takes a single id despite the IN clause, so the list holds only the rows with exactly that
     * postId.
     */
    @NonNull
    @Query("SELECT * from post where post.postId IN (:postId)")
    public abstract Flowable<List<PostEntity>> observePostImpl(@NonNull String postId);

    public Flowable<List<PostEntity>> observePost(@NonNull String postId) {
        return observePostImpl(postId);
    }

    @Nullable
    @Override
    public PostEntity getByIdNow(@NonNull String id) {
        return getByIdNowImpl(id);
    }

    @Nullable
    @Query("SELECT * from post where post.postId IN (:postIds) LIMIT 1")
    public abstract PostEntity getByIdNowImpl(@NonNull String postIds);

    @Override
    public List<PostEntity> getByIdsNow(@NonNull List<String> postIds) {
        // An empty list expands to IN () and yields an empty result.
        return getByIdsNowImpl(postIds);
    }

    @Query("SELECT * from post where post.postId IN (:postIds)")
    public abstract List<PostEntity> getByIdsNowImpl(@NonNull List<String> postIds);

    @Override
    @Delete
    public abstract void delete(@NonNull PostEntity localPostEntity);


    /**
     * Marks the post deleted instead of removing it, so queries with includeDeleted null or true
     * still return it. Room runs the update only when the returned Completable is subscribed.
     */
    public Completable softDeleteById(@NonNull String postId) {
        return updateDeletedImpl(postId, true);
    }

    /**
     * Removes the post itself and each row whose parentPostId equals that id. Rows nested deeper
     * are removed only if they point directly at this id.
     */
    @Query("DELETE from post where parentPostId = :postId or postId = :postId")
    public abstract Completable deleteById(@NonNull String postId);

    @Query("UPDATE post SET isDeleted = :isDeleted WHERE postId = :postId ")
    public abstract Completable updateDeletedImpl(@NonNull final String postId, final boolean isDeleted);

    public Flowable<PostEntity> getPost(@NonNull String postIds) {
        // Emits the single post with that id and re-emits whenever the post table changes.
        return getPostImpl(postIds);
    }

    @NonNull
    @Query("SELECT * from post where post.postId IN (:postIds) LIMIT 1")
    public abstract Flowable<PostEntity> getPostImpl(@NonNull String postIds);

    @NonNull
    @Query("SELECT * from post where post.postId IN (:postIds)")
    public abstract Flowable<List<PostEntity>> getByPostIdsImpl(@NonNull List<String> postIds);

    public Flowable<List<PostEntity>> getByPostIds(@NonNull List<String> postIds) {
        // Emits the full list again on every change to the post table.
        return getByPostIdsImpl(postIds);
    }

    @Override
    @Query("DELETE from post")
    public abstract void deleteAll();
}
