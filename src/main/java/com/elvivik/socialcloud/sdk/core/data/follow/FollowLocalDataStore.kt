/*
 * Wraps the follow and follow-count DAOs of UserDatabase for the follow data layer. Saves of whole
 * lists go through Completable.fromAction, so they run only when subscribed and can be chained
 * after other saves, as the query persister does. Observing reads hand back the DAOs' Flowable or
 * paging sources unchanged, while the getBy...Now and update calls reach the database at once on
 * the calling thread.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class FollowLocalDataStore {

    /**
     * Deferred: the DAO save runs on subscription, and an exception it throws reaches the
     * subscriber as onError instead of being thrown here.
     */
    fun saveFollow(follows: List<EkoUserFollowStatusEntity>): Completable = Completable.fromAction {
        UserDatabase.get().followDao().save(follows)
    }

    /**
     * Only the filter's statuses are passed to the DAO, unlike the paging sources below, which
     * receive the whole filter.
     */
    fun getLatestFollower(userId: String, filter: AmityFollowStatusFilter): Flowable<EkoUserFollowStatusEntity> = UserDatabase.get()
        .followDao().getLatestFollower(userId, filter.statuses)

    fun getLatestFollowing(userId: String, filter: AmityFollowStatusFilter): Flowable<EkoUserFollowStatusEntity> = UserDatabase.get()
        .followDao().getLatestFollowing(userId, filter.statuses)


    fun getFollowersPagingSource(userId: String, filter: AmityFollowStatusFilter) = UserDatabase.get()
        .followingPagingDao().getFollowerPagingSource(userId, filter)

    fun getFollowingsPagingSource(userId: String, filter: AmityFollowStatusFilter) = UserDatabase.get()
        .followingPagingDao().getFollowingPagingSource(userId, filter)

    fun getBlockedPagingSource(userId: String) = UserDatabase.get()
        .followingPagingDao().getBlockedPagingSource(userId)

    fun observeUserFollow(sourceUserId: String, targetUserId: String): Flowable<EkoUserFollowStatusEntity?> =
        UserDatabase.get().followDao().getUserFollowById(sourceUserId, targetUserId)

    fun saveFollowCount(followCounts: List<EkoFollowCountEntity>): Completable = Completable.fromAction {
        UserDatabase.get().followCountDao().save(followCounts)
    }

    fun observeFollowCount(userId: String): Flowable<EkoFollowCountEntity?> =
        UserDatabase.get().followCountDao().getById(userId)

    /**
     * Synchronous read that returns null when no count row exists for the user.
     */
    fun getFollowCount(userId: String): EkoFollowCountEntity? =
        UserDatabase.get().followCountDao().getByIdNow(userId)

    /**
     * Not wrapped in a Completable, so the update runs immediately on the thread that calls it.
     */
    fun updatePendingCount(userId: String, followerCount: Int) =
        UserDatabase.get().followCountDao().updatePendingCount(userId, followerCount)

    fun updateFollowerCount(userId: String, followerCount: Int) =
        UserDatabase.get().followCountDao().updateFollowerCount(userId, followerCount)

    fun updateFollowingCount(userId: String , followerCount: Int) =
        UserDatabase.get().followCountDao().updateFollowingCount(userId, followerCount)

    /**
     * The status reaches the DAO as its apiKey, not as the enum value.
     */
    fun updateFollower(userId: String , status: AmityFollowStatus) =
        UserDatabase.get().followDao().updateFollower(userId, status.apiKey)

    fun updateFollowing(userId: String , status: AmityFollowStatus) =
        UserDatabase.get().followDao().updateFollowing(userId, status.apiKey)

    fun getFollowCountByIdNow(userId: String) = UserDatabase.get().followCountDao().getByIdNow(userId)
}
