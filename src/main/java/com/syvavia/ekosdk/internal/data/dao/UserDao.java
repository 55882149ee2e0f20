/*
 * Reads and deletes rows in the `user` table. Each abstract query method ending in Impl has a
 * public wrapper that forwards to it unchanged, except getPagingSource, which first turns the sort
 * option into its API key string. Reads come as Flowable streams, as immediate "Now" results, or
 * as a PagingSource joined with `user_query_token`.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption;
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

@Dao
public abstract class UserDao extends EkoObjectDao<UserEntity> implements AmityPagingDao<UserEntity> {

    @Query("SELECT * from user where user.userId = :userId LIMIT 1")
    public abstract Flowable<UserEntity> getByIdImpl(@NonNull String userId);

    public Flowable<UserEntity> getById(@NonNull String userId) {
        return getByIdImpl(userId);
    }

    /**
     * Runs synchronously on the calling thread and returns null when no user has that id.
     */
    @Query("SELECT * from user where user.userId = :userId LIMIT 1")
    public abstract UserEntity getByIdNowImpl(@NonNull String userId);

    public UserEntity getByIdNow(@NonNull String userId) {
        return getByIdNowImpl(userId);
    }

    /**
     * The IN list expands to one placeholder per id; ids with no row are simply absent from the
     * result.
     */
    @Query("SELECT * from user where user.userId IN (:userIds)")
    public abstract List<UserEntity> getByIdsNowImpl(@NonNull List<String> userIds);

    public List<UserEntity> getByIdsNow(@NonNull List<String> userIds) {
        return getByIdsNowImpl(userIds);
    }

    /**
     * A user is returned only if the keyword occurs in its displayName or userId and its userId
     * occurs as text inside the `ids` column of the token row with the same keyword and sortBy.
     * For example, ids "ann,bob" includes userId "bob". Rows are always ordered by displayName, so
     * sortBy selects only the token row.
     */
    @Query("SELECT * from user, user_query_token " +
            "where (user.displayName like '%' || :keyword || '%' or user.userId like '%' || :keyword || '%') " +
            "and (user_query_token.keyword = :keyword and user_query_token.sortBy = :sortBy and user_query_token.ids like '%' || user.userId || '%') " +
            "order by user.displayName asc")
    public abstract PagingSource<Integer, UserEntity> getPagingSourceImpl(@NonNull String keyword, @NonNull String sortBy);

    public PagingSource<Integer, UserEntity> getPagingSource(String keyword, @NonNull AmityUserSortOption sortBy) {
        // The token row is matched on this API key string, so it must have been stored under the
        // same key for the page to contain users.
        return getPagingSourceImpl(keyword, sortBy.getApiKey());
    }

    @Query("SELECT * from user where user.userId IN (:userIds)")
    public abstract Flowable<List<UserEntity>> getByUserIdsImpl(@NonNull List<String> userIds);

    public Flowable<List<UserEntity>> getByUserIds(@NonNull List<String> userIds) {
        return getByUserIdsImpl(userIds);
    }

    /**
     * Uses IN with a single id, so it emits a list: empty when the user is missing, rather than a
     * lone entity.
     */
    @Query("SELECT * from user where user.userId IN (:userId)")
    public abstract Flowable<List<UserEntity>> observeUserImpl(@NonNull String userId);

    public Flowable<List<UserEntity>> observeUser(@NonNull String userId) {
        return observeUserImpl(userId);
    }

    @Query("DELETE from user where userId = :userId")
    public abstract void deleteById(String userId);

    @Query("DELETE from user")
    public abstract void deleteAll();
}
