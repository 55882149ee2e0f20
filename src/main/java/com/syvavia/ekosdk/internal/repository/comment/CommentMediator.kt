/*
 * Loads comment pages for one reference for a dynamic query-stream mediator, optionally narrowed
 * by parent, deletion state, sort order and attachment data types. The constructor filters feed
 * both the key creator handed to the base class and every outgoing request. Each response is
 * persisted through CommentQueryPersister and reduced to a token holding the page's comment ids
 * plus next and previous cursors. A reactor use case supplies an AmityComment stream built from
 * the same key creator and number.
 */
package com.syvavia.ekosdk.internal.repository.comment

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentQueryPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentRemoteDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.CommentKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.comment.CommentReactorUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

internal class CommentMediator constructor(
        val referenceId: String,
        val referenceType: String,
        val isFilterByParentId: Boolean,
        val parentId: String?,
        val isDeleted: Boolean?,
        val sortOption: AmityCommentSortOption,
        val dataTypeFilter: AmityCommentDataTypeFilter?
) : DynamicQueryStreamMediator<CommentEntity, EkoCommentAndUserListDto, AmityComment>(110, CommentKeyCreator(referenceId, referenceType, parentId, isDeleted, sortOption, dataTypeFilter)) {
    /**
     * A null comment list yields a token with no ids. For a newest-first sort with token.next =
     * "a" and token.previous = "b", the token gets next "b" and previous "a".
     */
    override fun convertResponseToQueryToken(dto: EkoCommentAndUserListDto): QueryStreamQueryToken {
        val itemIdList = dto.comments?.map { it.commentId } ?: emptyList()
        // Oldest-first lists page forward with the next token, newest-first lists with the previous one
        val isOldest = sortOption == AmityCommentSortOption.FIRST_CREATED
        val nextToken = if (isOldest) dto.token.next else dto.token.previous
        val prevToken = if (isOldest) dto.token.previous else dto.token.next

        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator, nextToken, prevToken, itemIdList)
    }

    override fun persistResponse(dto: EkoCommentAndUserListDto): Completable {
        return CommentQueryPersister().persist(dto).toRx2()
    }

    // Create the CommentQueryAttachmentFilter object from AmityCommentDataTypeFilter
    private var requestAttachmentFilter = dataTypeFilter?.let {
        // Built once at construction from dataTypeFilter: null stays null, so requests send no
        // attachment filter; otherwise each data type is reduced to its apiKey string.
        CommentQueryRequest.CommentQueryAttachmentFilter(
                dataTypes = it.dataTypes.map { it.apiKey },
                matchType = it.matchType
        )
    }

    /**
     * All requests share the same reference, parent, deletion and attachment fields; only the
     * options differ between the first page and later pages.
     */
    private fun getRequest(options: CommentQueryRequest.CommentQueryRequestOptions): Single<EkoCommentAndUserListDto> {
        return CommentRemoteDataStore().getComments(CommentQueryRequest(
                referenceId = referenceId,
                referenceType = referenceType,
                filterByParentId = isFilterByParentId,
                parentId = parentId,
                isDeleted = isDeleted,
                attachmentFilter = requestAttachmentFilter,
                options = options,
        )).toRx2()
    }

    /**
     * Later pages send the cursor as afterToken with no limit set.
     */
    override fun getFetchByTokenRequest(token: String): Single<EkoCommentAndUserListDto> {
        return getRequest(CommentQueryRequest.CommentQueryRequestOptions(mode = "scrollable", afterToken = token))
    }

    /**
     * Both sort options produce the same scrollable request capped at pageSize; sortOption itself
     * is not part of these options.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoCommentAndUserListDto> {
        val option = when (sortOption) {
            AmityCommentSortOption.FIRST_CREATED -> CommentQueryRequest.CommentQueryRequestOptions(mode = "scrollable", limit = pageSize)
            else -> CommentQueryRequest.CommentQueryRequestOptions(mode = "scrollable", limit = pageSize)
        }
        return getRequest(option)
    }

    /**
     * Passes the same 110 given to the base class and the same key creator, so both refer to one
     * query key.
     */
    override fun provideReactorPublisher(): Flowable<AmityComment> {
        return CommentReactorUseCase()
                .execute(referenceId, referenceType, parentId, isDeleted, dynamicQueryStreamKeyCreator, 110)
                .toRx2()
    }
}
