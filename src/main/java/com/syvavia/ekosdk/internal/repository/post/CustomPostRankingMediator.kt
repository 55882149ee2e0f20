/*
 * Pages the custom-ranked global post feed through a query-stream mediator: first pages send a
 * limit, later pages a cursor. Each response is persisted with PostQueryPersister and reduced to a
 * token of post ids and cursors.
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
class CustomPostRankingMediator constructor() :
        QueryStreamMediator<PostEntity, EkoPostQueryDto>(106, GlobalFeedKeyCreator()) {

    /**
     * The token is built with a new GlobalFeedKeyCreator, not the instance given to the base
     * class; a null posts list gives an empty id list.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): QueryStreamQueryToken {
        val itemIdList = dto.posts?.map { it.postId } ?: emptyList()
        val nextToken = dto.paging.next
        val prevToken = dto.paging?.previous

        return QueryStreamQueryToken(GlobalFeedKeyCreator(), nextToken, prevToken, itemIdList)
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toRx2()
    }

    /**
     * No filters are sent; the feed is chosen only by limit and token.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().getCustomRankingPosts(
                limit,
                token
        ).toRx2()
    }

    /**
     * Always true, overriding the base class hook.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> {
        return getRequest(limit = pageSize)
    }

}
