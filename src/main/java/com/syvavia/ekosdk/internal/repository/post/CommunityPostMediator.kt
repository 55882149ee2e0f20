/*
 * Loads posts of one community feed for a dynamic query-stream mediator, filtered by sort,
 * deletion state, feed type and post data types. The same filters build the
 * CommunityPostKeyCreator passed to the base class and each request to PostRemoteDataStore. Each
 * response is persisted with PostQueryPersister and turned into a token of post ids and paging
 * cursors, while PostReactorUseCase supplies an AmityPost stream under the same key creator.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.CommunityPostKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.post.PostReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@ExperimentalPagingApi
internal class CommunityPostMediator constructor(private val communityId: String,
                                                 private val sortBy: String,
                                                 private val isDeleted: Boolean?,
                                                 private val feedType: AmityFeedType,
                                                 private val postTypes: List<AmityPost.DataType>) :
        DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(107, CommunityPostKeyCreator(communityId, sortBy, isDeleted, feedType, postTypes)) {
    /**
     * A null posts list yields an empty id list; cursors are kept as returned, with no swapping by
     * sort order.
     */
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): DynamicQueryStreamQueryToken {
        val itemIdList = dto.posts?.map { it.postId } ?: emptyList()
        val nextToken = dto.paging.next
        val prevToken = dto.paging?.previous

        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator, nextToken, prevToken, itemIdList)
    }

    override fun persistResponse(dto: EkoPostQueryDto): Completable {
        return PostQueryPersister().persist(dto).toRx2()
    }

    // No post types means no data type filter
    private fun getDataTypes(): List<String>? {
        return if (postTypes.isNotEmpty()) {
            postTypes.map { it.apiKey }
        } else {
            null
        }
    }

    /**
     * The flag after the data types is true exactly when no types are set: empty postTypes gives
     * null and so true, while one type gives a one-item list and so false. Callers set either
     * limit or token, leaving the other null.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return PostRemoteDataStore().getCommunityPosts(
                communityId,
                sortBy,
                isDeleted,
                feedType.apiKey,
                getDataTypes(),
                getDataTypes()?.isEmpty() ?: true,
                limit,
                token
        ).toRx2()
    }

    /**
     * Always true for this mediator, overriding the base class hook.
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

    /**
     * Target type is fixed to COMMUNITY, and 107 matches the number given to the base class.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> {
        return PostReactorUseCase()
                .execute(AmityPost.TargetType.COMMUNITY, communityId, isDeleted, postTypes, dynamicQueryStreamKeyCreator, 107, feedType).toRx2()
    }
}
