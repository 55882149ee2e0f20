/*
 * Pages one user's posts for a dynamic query-stream mediator, filtered by deletion state, sort
 * order and post types. The same four filters build the UserPostKeyCreator given to the base
 * class, drive every remote request and are handed to PostReactorUseCase. As a result, the stored
 * query, the fetched pages and the live post stream all describe one query. Responses are
 * persisted through PostQueryPersister and reduced to tokens that hold the paging cursors and post
 * ids.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostQueryPersister
import com.elvivik.socialcloud.sdk.social.data.post.PostRemoteDataStore
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.keycreator.UserPostKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.post.PostReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@ExperimentalPagingApi
class UserPostMediator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>
) : DynamicQueryStreamMediator<PostEntity, EkoPostQueryDto, AmityPost>(
    105,
    UserPostKeyCreator(
        userId, sortBy, isDeleted, postTypes
    )
) {
    override fun convertResponseToQueryToken(dto: EkoPostQueryDto): DynamicQueryStreamQueryToken =
        DynamicQueryStreamQueryToken(
            keyCreator = dynamicQueryStreamKeyCreator,
            nextToken = dto.paging.next,
            previousToken = dto.paging?.previous,
            referenceIds = dto.posts?.map { it.postId } ?: emptyList()
        )

    override fun persistResponse(dto: EkoPostQueryDto): Completable = PostQueryPersister().persist(dto).toRx2()

    /**
     * An empty postTypes gives null, so no type filter is sent. Two types give their two apiKey
     * strings in the same order.
     */
    private fun getDataTypes() = if (postTypes.isNotEmpty()) {
        postTypes.map { it.apiKey }
    } else {
        null
    }

    /**
     * excludeDataTypes is true only when postTypes is empty and no type list is sent. A first page
     * passes limit with a null token, and a later page passes token with a null limit.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> =
        PostRemoteDataStore().getUserPosts(
            userId = userId,
            isDeleted = isDeleted,
            dataTypes = getDataTypes(),
            sortBy = sortBy,
            excludeDataTypes = getDataTypes().isNullOrEmpty(),
            limit = limit,
            token = token
        ).toRx2()

    override fun forceRefresh(): Boolean = true

    override fun getFetchByTokenRequest(token: String): Single<EkoPostQueryDto> =
        getRequest(token = token)

    override fun getFirstPageRequest(pageSize: Int): Single<EkoPostQueryDto> =
        getRequest(limit = pageSize)

    /**
     * Reuses the filters, the inherited key creator and the same 105 given to the base class, so
     * the reactor stream is keyed to this exact query.
     */
    override fun provideReactorPublisher(): Flowable<AmityPost> =
        PostReactorUseCase().execute(
            targetType = AmityPost.TargetType.USER,
            targetId = userId,
            isDeleted = isDeleted,
            postTypes = postTypes,
            dynamicQueryStreamKeyCreator = dynamicQueryStreamKeyCreator,
            collection = 105
        ).toRx2()
}
