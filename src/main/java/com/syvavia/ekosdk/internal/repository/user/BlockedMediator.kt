/*
 * Pages through the list returned by getBlockedUsers for a dynamic query stream. The base mediator
 * asks for either a first page or a page by token. Each response is persisted through the follow
 * persister and turned into a query token that holds its paging cursors and follow ids. No reactor
 * feeds this stream.
 */
package com.syvavia.ekosdk.internal.repository.user

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.elvivik.socialcloud.sdk.core.data.follow.FollowRemoteDataStore
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowRelationship
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.keycreator.BlockedKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * userId only shapes the stream key through BlockedKeyCreator; the requests below never send it.
 */
internal class BlockedMediator(val userId: String) :
    DynamicQueryStreamMediator<EkoUserFollowStatusEntity, EkoFollowQueryDto, AmityFollowRelationship>(
        124,
        BlockedKeyCreator(userId)
    ) {

    /**
     * Both cursors become null when the response has no paging block. The id list keeps the order
     * of dto.follows, and the inner dto is each follow item, not the whole response.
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

    /**
     * A new remote data store is created on each call, and its result is bridged to an RxJava 2
     * Single.
     */
    private fun getRequest(limit: Int? = null, token: String? = null) = FollowRemoteDataStore().getBlockedUsers(limit, token).toRx2()

    override fun getFetchByTokenRequest(token: String): Single<EkoFollowQueryDto> = getRequest(limit = null, token = token)

    override fun getFirstPageRequest(pageSize: Int): Single<EkoFollowQueryDto> = getRequest(limit = pageSize, token = null)

    /**
     * Flowable.empty completes at once with no items, so this stream gets no pushed relationship
     * changes.
     */
    override fun provideReactorPublisher(): Flowable<AmityFollowRelationship> = Flowable.empty()
}
