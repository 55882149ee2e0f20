/*
 * Serves follow data: cached follow counts through the object-repository hooks, live per-user
 * follow info, paged follower, following and blocked lists, and follow actions. Each action calls
 * FollowRemoteDataStore, then passes the response to a function object that persists it and, for
 * follow changes, adjusts cached counts in FollowLocalDataStore. The repository keeps no fields;
 * every call builds its own store instances.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.follow.info.MyFollowInfoModelMapper
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.elvivik.socialcloud.sdk.model.core.follow.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.model.core.follow.AmityUserFollowInfo
import com.elvivik.socialcloud.sdk.social.data.follow.FollowRelationshipModelMapper
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.user.BlockedMediator
import com.syvavia.ekosdk.internal.repository.user.FollowerMediator
import com.syvavia.ekosdk.internal.repository.user.FollowingMediator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class FollowRepository : AmityObjectRepository<EkoFollowCountEntity, AmityMyFollowInfo>() {

    override fun queryFromCache(objectId: String): EkoFollowCountEntity? =
        FollowLocalDataStore().getFollowCount(objectId)

    override fun observeFromCache(objectId: String): Flowable<EkoFollowCountEntity> =
        FollowLocalDataStore().observeFollowCount(objectId)

    override fun mapper(): ModelMapper<EkoFollowCountEntity, AmityMyFollowInfo> =
        MyFollowInfoModelMapper()

    /**
     * objectId is not passed on: the remote call takes no id and requests the current user's
     * follow info, which FetchAndSaveFunction then persists.
     */
    override fun fetchAndSave(objectId: String): Completable =
        FollowRemoteDataStore().getMyFollowInfo()
            .flatMapCompletable(FetchAndSaveFunction)

    /**
     * The Flowable first waits for fetch and persist, and a failure there ends it with that error.
     * After that, combineLatest stays silent until both the relationship and count streams have
     * emitted, and it re-emits on any change to either.
     */
    fun getUserFollowInfo(userId: String): Flowable<AmityUserFollowInfo> {
        // Read at call time, not on subscription, so the relationship watched is with whoever was
        // signed in when the Flowable was built.
        val currentUserId = AmityCoreClient.getUserId()
        return FollowRemoteDataStore().getUserFollowInfo(userId)
            .flatMapCompletable(UserFollowInfoFunction)
            .andThen(
                Flowable.combineLatest(
                    FollowLocalDataStore().observeUserFollow(
                        currentUserId,
                        userId
                    ),
                    FollowLocalDataStore().observeFollowCount(userId),
                    UserFollowInfoCombiner()
                )
            )
    }

    fun getFollowersPagingData(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<PagingData<AmityFollowRelationship>> {

        val mediator =
            FollowerMediator(userId, filter)

        // Assembles the pager from the mediator, the FollowersPagerCreator for the same user and
        // filter, and a mapper to AmityFollowRelationship, with 20-item pages and no placeholders;
        // toRx3 yields the result as an RxJava 3 Flowable.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            null,
            mediator,
            FollowersPagerCreator(userId, filter),
            FollowRelationshipModelMapper()
        ).create().toRx3()
    }

    fun getFollowingsPagingData(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<PagingData<AmityFollowRelationship>> {

        val mediator =
            FollowingMediator(userId, filter)
        return DynamicQueryStreamPagerCreator(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            null,
            mediator,
            FollowingsPagerCreator(userId, filter),
            FollowRelationshipModelMapper()
        ).create().toRx3()
    }

    fun getBlockedUsersPagingData(): Flowable<PagingData<AmityFollowRelationship>> {

        // Blocked lists are only built for the current user, whose id is read at call time.
        val userId = AmityCoreClient.getUserId()
        val mediator =
            BlockedMediator(userId)
        return DynamicQueryStreamPagerCreator(
            PagingConfig(
                pageSize = getDefaultPageSize(),
                enablePlaceholders = false
            ),
            null,
            mediator,
            BlockedUsersPagerCreator(userId),
            FollowRelationshipModelMapper()
        ).create().toRx3()
    }

    fun getLatestFollower(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<AmityFollowRelationship> {

        // Reads only the local store, with no network request; each emitted entity is mapped to an
        // AmityFollowRelationship.
        return FollowLocalDataStore().getLatestFollower(userId, filter)
            .map(LatestFollowerMapper)
    }

    fun getLatestFollowing(
        userId: String,
        filter: AmityFollowStatusFilter
    ): Flowable<AmityFollowRelationship> {

        return FollowLocalDataStore().getLatestFollowing(userId, filter)
            .map(LatestFollowingMapper)
    }

    /**
     * Block and unblock persist the response only; no follow counts are touched.
     */
    fun blockUser(userId: String): Completable =
        FollowRemoteDataStore().blockUser(userId)
            .flatMapCompletable(BlockUserFunction)

    fun unblockUser(userId: String): Completable =
        FollowRemoteDataStore().unblockUser(userId)
            .flatMapCompletable(UnblockUserFunction)

    /**
     * Emits the status that RequestFollowFunction takes from the persisted response, after any
     * count update it applies.
     */
    fun requestFollow(userId: String): Single<AmityFollowStatus> =
        FollowRemoteDataStore().requestFollow(userId)
            .flatMap(RequestFollowFunction(userId))

    fun unfollow(userId: String): Completable =
        FollowRemoteDataStore().unfollow(userId)
            .flatMapCompletable(UnfollowFunction(userId))
            .doOnError(UnfollowErrorHandler(userId))

    fun removeFollower(userId: String): Completable =
        FollowRemoteDataStore().declineFollow(userId)
            .flatMapCompletable(RemoveFollowerFunction(userId))
            .doOnError(RemoveFollowerErrorHandler(userId))

    fun acceptFollow(userId: String): Completable =
        FollowRemoteDataStore().acceptFollow(userId)
            .flatMapCompletable(AcceptFollowFunction(userId))
            .doOnError(AcceptFollowErrorHandler(userId))

    fun declineFollow(userId: String): Completable =
        FollowRemoteDataStore().declineFollow(userId)
            .flatMapCompletable(DeclineFollowFunction)
            .doOnError(DeclineFollowErrorHandler(userId))

    private fun getDefaultPageSize() = 20
}
