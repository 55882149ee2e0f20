/*
 * Pages the global post feed for a query-stream mediator. The first page is requested with only a
 * page size, and later pages with only a server token; each request goes through
 * PostRemoteDataStore and is bridged to RxJava 2. Each response is stored through
 * PostQueryPersister and turned into a query token that carries the paging cursors and the post
 * ids in response order.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.mediator.QueryStreamMediator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Single

@ExperimentalPagingApi
class GlobalFeedMediator : QueryStreamMediator<PostEntity, EkoPostQueryDto>(
    104,
    GlobalFeedKeyCreator()
) {

    /**
     * A response with null posts gives an empty referenceIds list rather than failing.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto) = QueryStreamQueryToken(
        keyCreator = GlobalFeedKeyCreator(),
        nextToken = dto.paging.next,
        previousToken = dto.paging?.previous,
        referenceIds = dto.posts?.map { it.postId } ?: emptyList()
    )

    override fun persistResponse(dto: EkoPostQueryDto): Completable = PostQueryPersister().persist(dto).toRx2()

    /**
     * Each caller below sets exactly one of limit or token and leaves the other null.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> =
        PostRemoteDataStore().getGlobalFeedPosts(limit, token).toRx2()

    override fun forceRefresh(): Boolean = true

    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> =
        getRequest(token = token)

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> =
        getRequest(limit = pageSize)
}
