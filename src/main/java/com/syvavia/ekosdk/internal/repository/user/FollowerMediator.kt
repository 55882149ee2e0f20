/*
 * Pages through one user's followers, narrowed by a follow status filter, for a dynamic query
 * stream. The base mediator requests either a first page or a page by token. Each response is
 * persisted with the follow persister and becomes a query token built from its cursors and follow
 * ids. A follower reactor use case supplies live relationship changes for the same user and
 * filter.
 */
package com.syvavia.ekosdk.internal.repository.user

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRemoteDataStore
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.keycreator.FollowerKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.user.FollowerReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * userId and filter both go into FollowerKeyCreator, so each pair gets its own stream key. Both
 * are vals, so a different user or filter needs a new mediator.
 */
internal class FollowerMediator(val userId: String, val filter: AmityFollowStatusFilter) :
    DynamicQueryStreamMediator<EkoUserFollowStatusEntity, EkoFollowQueryDto, AmityFollowRelationship>(
        116,
        FollowerKeyCreator(userId, filter)
    ) {

    /**
     * Cursors are null when paging is absent. Ids keep the order of dto.follows; the lambda's dto
     * is a single follow item.
     */
    override fun convertResponseToQueryToken(dto: EkoFollowQueryDto): QueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging?.next,
            dto.paging?.previous,
            dto.follows.map { dto -> dto.id }
        )
    }

    override fun persistResponse(dto: EkoFollowQueryDto): Completable = FollowQueryPersister().persist(dto).toRx2()

    // The current user's followers come from a dedicated endpoint
    private fun getRequest(limit: Int? = null, token: String? = null) =
        if (userId == AmityCoreClient.getUserId())
            /**
             * The comparison runs on every request, using whatever id AmityCoreClient reports at
             * that moment.
             */
            FollowRemoteDataStore().getMyFollowers(filter, limit, token).toRx2()
        else FollowRemoteDataStore().getUserFollowers(userId, filter, limit, token).toRx2()

    /**
     * Only the token is sent here; limit stays null, so the token alone selects the page.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoFollowQueryDto> = getRequest(limit = null, token = token)

    override fun getFirstPageRequest(pageSize: Int): Single<EkoFollowQueryDto> = getRequest(limit = pageSize, token = null)

    override fun provideReactorPublisher(): Flowable<AmityFollowRelationship> {
        // A fresh use case and flow are built on each call and bridged to RxJava 2.
        return FollowerReactorUseCase().execute(userId, filter).toRx2()
    }
}
