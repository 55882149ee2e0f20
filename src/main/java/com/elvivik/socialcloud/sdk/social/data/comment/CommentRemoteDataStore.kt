/*
 * Turns each comment operation into one HTTP call returned as an RxJava Single. Every method gets
 * the CommentApi service from AmityHttpClient and flatMaps into the matching endpoint, so the
 * endpoint call runs only after that lookup emits, and a lookup failure reaches the caller as the
 * Single's error. Create and update build a request body from their arguments first. The two query
 * methods unpack a CommentQueryRequest into flat endpoint parameters. The class keeps no state of
 * its own.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class CommentRemoteDataStore {

    fun createComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ) : Single<EkoCommentAndUserListDto> {
        // The constructor takes commentId first, not in the method's parameter order, so keep
        // these positions aligned with CommentCreateRequest when adding fields.
        val request = CommentCreateRequest(
            commentId,
            referenceType,
            referenceId,
            parentId,
            data,
            attachments,
            metadata,
            mentionees
        )
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.createComment(request)
        }
    }

    /**
     * hardDelete is passed through unchanged; the endpoint decides what each value means.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean) : Single<EkoDeletionDto> {
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.deleteComment(commentId, hardDelete)
        }
    }

    fun flagComment(commentId: String) : Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.flagComment(commentId)
        }
    }

    fun getCommentByIds(commentIds: List<String>) : Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.getCommentByIds(commentIds)
        }
    }

    /**
     * Forwards every paging option, including first, last and the data-type filter. If dataTypes
     * is null, both matchType and values are sent as null.
     */
    fun getComments(request: CommentQueryRequest): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.queryComments(
                request.referenceId, request.referenceType, request.filterByParentId,
                request.parentId, request.isDeleted, request.sortBy, request.options.limit,
                request.options.skip, request.options.first, request.options.last, request.options.type,
                request.options.token, request.dataTypes?.matchType, request.dataTypes?.values
            )
        }
    }

    /**
     * Returns the raw JsonObject rather than a DTO, so callers must read the flag result from it
     * themselves.
     */
    fun isFlaggedByMe(commentId: String) : Single<JsonObject> {
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.isFlaggedByMe(commentId)
        }
    }

    /**
     * Unlike getComments, this leaves out first, last and dataTypes. It names type and token so
     * that the skipped parameters fall back to CommentApi's defaults.
     */
    fun queryComments(request: CommentQueryRequest): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.queryComments(
                request.referenceId, request.referenceType, request.filterByParentId,
                request.parentId, request.isDeleted, request.sortBy, request.options.limit,
                request.options.skip, type = request.options.type, token = request.options.token
            )
        }
    }

    fun unflagComment(commentId: String): Single<EkoCommentAndUserListDto> {
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.unflagComment(commentId)
        }
    }

    fun updateComment(commentId: String, data: JsonObject?, attachments: JsonArray?, metadata: JsonObject?, mentionees: List<AmityMentioneeTarget>?): Single<EkoCommentAndUserListDto> {
        // The commentId is sent both as the endpoint argument and inside the request body.
        val request = CommentUpdateRequest(commentId, data, attachments, metadata, mentionees)
        return AmityHttpClient.get(CommentApi::class).flatMap {
            it.updateComment(commentId, request)
        }
    }
}
