/*
 * Coordinates comment operations between a remote data store, the local user database and RxJava 3
 * streams. Writes call the remote store, sometimes after an optimistic local insert. They then
 * save the server response through CommentQueryPersister and read the stored rows back, mapping
 * them with CommentModelMapper into AmityComment. Creation moves the local row through sync states
 * (SYNCING, then SYNCED or FAILED), and deletion reads that state to decide whether the server
 * must be called. Reads either stream rows from the database or fetch a page from the server,
 * persist it, and return the ids with the next-page token for the paging layer.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentDataTypeFilter
import com.elvivik.socialcloud.sdk.api.social.comment.query.AmityCommentSortOption
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.post.PostLocalDataStore
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.repository.comment.CommentMediator
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.amity.types.ObjectId
import org.joda.time.DateTime

/**
 * Holds no fields: each call builds fresh data store, persister and mapper instances, so calls
 * share state only through the user database.
 */
internal class CommentRepository : EkoObjectRepository() {

    /**
     * Builds the optimistic local row for a new comment before the server has seen it. The row is
     * owned by the current user and starts in the CREATED state, which insertOrUpdate then
     * overwrites.
     */
    private fun createTempComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        dataTypes: List<String>,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): CommentEntity {
        // A caller-supplied id is kept so the local row and the server comment share one id. A
        // null, empty or whitespace-only id, for example "  ", gets a freshly generated ObjectId
        // hex string instead.
        val reqId = if (!commentId.isNullOrBlank()) commentId else ObjectId.get().toHexString()
        val now = DateTime()
        // A null mentionee list becomes an empty list here, because getMentioneesDto passes null
        // through.
        val comment = CommentEntity(
            reqId,
            referenceType = referenceType,
            referenceId = referenceId,
            userId = AmityCoreClient.getUserId(),
            parentId = parentId,
            dataTypes = dataTypes,
            data = data,
            attachments = attachments,
            metadata = metadata,
            createdAt = now,
            syncState = AmityComment.State.CREATED.stateName,
            mentionees = getMentioneesDto(mentionees) ?: emptyList()
        )
        // Both timestamps take the same instant, so a new comment shows updatedAt equal to
        // createdAt until the server copy replaces it.
        comment.createdAt = now
        comment.updatedAt = now
        return comment
    }

    private fun createTempFlag(
        commentId: String
    ): EkoCommentFlagEntity {
        return EkoCommentFlagEntity(commentId)
    }

    private fun getDefaultPageSize() = 15

    /**
     * Maps each mention target's type and user ids one to one. Null input gives null, not an empty
     * list.
     */
    private fun getMentioneesDto(
        mentionees: List<AmityMentioneeTarget>?
    ): List<EkoMentioneesDto>? {
        return mentionees?.map { EkoMentioneesDto(it.type, it.userIds) }
    }

    /**
     * Inserts the comment and its flag row, then rewrites the comment with the requested state.
     * The final state is therefore the syncState argument, not the state set at construction.
     */
    private fun insertOrUpdate(
        comment: CommentEntity,
        commentFlag: EkoCommentFlagEntity,
        syncState: String
    ) {
        val commentDao = UserDatabase.get().commentDao()
        val commentFlagDao = UserDatabase.get().commentFlagDao()
        commentDao.insert(comment)
        commentFlagDao.insert(commentFlag)
        updateSyncState(
            comment,
            syncState
        )
    }

    /**
     * Mutates the passed entity as well as the stored row, so later updates made through the same
     * object keep this state.
     */
    private fun updateSyncState(comment: CommentEntity, syncState: String) {
        val commentDao = UserDatabase.get().commentDao()
        comment.syncState = syncState
        commentDao.update(comment)
    }

    /**
     * The local row is built eagerly, outside the Single. Its id is fixed before subscription, and
     * a retry reuses the same id.
     */
    fun createComment(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        commentId: String?,
        data: JsonObject?,
        dataTypes: List<String>,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> {

        val localComment = createTempComment(
            referenceType,
            referenceId,
            parentId,
            commentId,
            data,
            dataTypes,
            attachments,
            metadata,
            mentionees
        )
        val commentFlag = createTempFlag(
            localComment.commentId
        )

        // Database writes run only on subscription, and on whatever scheduler the caller
        // subscribes with.
        return Single.fromCallable {
            insertOrUpdate(
                localComment,
                commentFlag,
                AmityComment.State.SYNCING.stateName
            )
            localComment
        }
            .flatMap {
                // Sends the locally chosen id so the server creates the comment under the same id
                // as the optimistic row.
                CommentRemoteDataStore().createComment(
                    referenceType,
                    referenceId,
                    parentId,
                    localComment.commentId,
                    data,
                    attachments,
                    metadata,
                    mentionees
                )
            }
            .onErrorResumeNext {
                updateSyncState(
                    localComment,
                    AmityComment.State.FAILED.stateName
                )
                Single.error(it)
            }
            .flatMap {
                updateSyncState(
                    localComment,
                    AmityComment.State.SYNCED.stateName
                )
                // Saves the server response and continues with the first returned comment's id, so
                // the result is re-read from the database rather than built from the response.
                CommentQueryPersister()
                    .persist(it)
                    .andThen(Single.just(it.comments[0].commentId))
            }
            .flatMap { commentId ->
                val comment = getComment(commentId)
                // A new comment raises the comment count of its post or content, and notifies
                // observers of that post id. For example, a comment on post "p1" increments p1's
                // count once and then notifies p1.
                comment?.getReference()?.let { reference ->
                    val postDao = PostLocalDataStore()
                    when (reference) {
                        is AmityComment.Reference.POST -> {
                            postDao.incrementCommentCount(reference.getPostId())
                            postDao.notifyPost(reference.getPostId())
                        }
                        is AmityComment.Reference.CONTENT -> {
                            postDao.incrementCommentCount(reference.getContentId())
                            postDao.notifyPost(reference.getContentId())
                        }
                    }
                }
                // Replies also notify their parent comment so streams observing the parent can
                // refresh.
                comment?.getParentId()?.let { parentId ->
                    CommentLocalDataStore().notifyParentComment(parentId)
                }
                // If the saved comment cannot be read back, the Single never emits or completes.
                if (comment != null) Single.just(comment) else Single.never()
            }
    }

    /**
     * hardDelete selects between removing the row and a soft delete once the server confirms.
     */
    fun deleteComment(
        commentId: String,
        hardDelete: Boolean
    ): Completable {
        // Takes the first emission of the stored comment, on the IO scheduler, to read its sync
        // state.
        return CommentLocalDataStore()
            .observeComment(commentId)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { localComment ->
                if (localComment.syncState == AmityComment.State.FAILED.stateName) {
                    // A FAILED comment never reached the server, so it is only removed locally,
                    // with no network call and no change to the post count.
                    CommentLocalDataStore().hardDelete(localComment.commentId)
                } else {
                    CommentRemoteDataStore()
                        .deleteComment(
                            commentId,
                            hardDelete
                        )
                        .flatMapCompletable {
                            // When the server reports no success, the Completable still completes
                            // and the local row and counts are left unchanged.
                            if (it.isSuccess) {
                                val commentDao = CommentLocalDataStore()
                                val comment =
                                    CommentLocalDataStore().getComment(commentId)
                                if (comment != null) {
                                    // Post and content references both decrement the count keyed
                                    // by referenceId. Any other reference type skips the count
                                    // change but still deletes the row.
                                    if (comment.referenceType == "post") {
                                        val postDao = PostLocalDataStore()
                                        postDao.decrementCommentCount(
                                            comment.referenceId
                                        )
                                    } else if (comment.referenceType == "content") {
                                        val postDao = PostLocalDataStore()
                                        postDao.decrementCommentCount(
                                            comment.referenceId
                                        )
                                    }
                                    if (hardDelete) commentDao.hardDelete(
                                        commentId
                                    )
                                    else commentDao.softDelete(
                                        commentId
                                    )
                                } else Completable.complete()
                            } else {
                                Completable.complete()
                            }
                        }
                }
            }
    }

    /**
     * Unlike createComment, there is no optimistic local write: the remote update comes first, and
     * the local row changes only through the persisted response.
     */
    fun editComment(
        commentId: String,
        data: JsonObject?,
        attachments: JsonArray?,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<AmityComment> = CommentRemoteDataStore()
        .updateComment(
            commentId,
            data,
            attachments,
            metadata,
            mentionees
        )
        .flatMap {
            CommentQueryPersister()
                .persist(it)
                .andThen(Single.just(it.comments[0].commentId))
        }
        .flatMap { commentId ->
            val comment = getComment(commentId)
            // Only a POST reference triggers a post notification here. Comment counts are left
            // unchanged because an edit adds or removes nothing.
            comment?.getReference()?.let { reference ->
                val postDao = PostLocalDataStore()
                when (reference) {
                    is AmityComment.Reference.POST -> {
                        postDao.notifyPost(reference.getPostId())
                    }
                }
            }

            comment?.getParentId()?.let { parentId ->
                CommentLocalDataStore().notifyParentComment(parentId)
            }
            // As in createComment, a missing local row leaves the Single pending forever.
            if (comment != null) Single.just(comment) else Single.never()
        }

    /**
     * The server's response is persisted, so the local flag data follows the server's view.
     */
    fun flagComment(commentId: String): Completable = CommentRemoteDataStore()
        .flagComment(commentId)
        .flatMapCompletable {
            CommentQueryPersister().persist(it)
        }

    /**
     * Synchronous database read; returns null when no row with this id is stored.
     */
    fun getComment(commentId: String): AmityComment? {
        val comment = CommentLocalDataStore()
            .getComment(commentId)
        return if (comment != null) CommentModelMapper().map(comment) else null
    }

    /**
     * Fetches the comments from the server and persists them before streaming the matching local
     * rows. Later database changes keep emitting updated lists.
     */
    fun getCommentByIds(commentIds: List<String>): Flowable<List<AmityComment>> {
        return CommentRemoteDataStore()
            .getCommentByIds(commentIds)
            .flatMap {
                // Uses the ids the server returned, not the requested ids, so ids unknown to the
                // server are dropped from the stream.
                val commentIds = it.comments.map { comment -> comment.commentId }
                CommentQueryPersister()
                    .persist(it)
                    .andThen(Single.just(commentIds))
            }
            .flatMapPublisher { commentIds ->
                CommentLocalDataStore()
                    .getCommentByIds(commentIds)
                    .map { comments ->
                        comments.map { comment -> CommentModelMapper().map(comment) }
                    }
            }
    }

    fun getCommentCollection(
        ids: List<String>,
        sortOption: AmityCommentSortOption
    ): Flowable<List<AmityComment>> {
        // Reads only from the database, ordered by sortOption, with no network call.
        return UserDatabase.get().commentDao().getAllByIds(ids, sortOption)
            .map { comments ->
                comments.map {
                    CommentModelMapper().map(it)
                }
            }
    }

    fun getCommentPagingData(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        dataTypeFilter: AmityCommentDataTypeFilter?
    ): Flowable<PagingData<AmityComment>> {
        // Pages hold 15 items and placeholders are off, so the list grows only by loaded items.
        val config = PagingConfig(
            pageSize = getDefaultPageSize(),
            enablePlaceholders = false
        )
        // The mediator is built from the same filters as the paging source below, so the rows it
        // is given to work with match what the source reads.
        val mediator = CommentMediator(
            referenceId,
            referenceType,
            isFilterByParentId,
            parentId,
            isDeleted,
            sortOption,
            dataTypeFilter
        )
        // Displayed pages always come from the local comment paging DAO, created anew by the
        // factory each time the pager needs a source, and are mapped to AmityComment by the model
        // mapper.
        val pagerCreator = DynamicQueryStreamPagerCreator(
            pagingConfig = config,
            dynamicQueryStreamMediator = mediator,
            pagingSourceFactory = {
                UserDatabase.get().commentPagingDao().getCommentPagingSource(
                    referenceId,
                    referenceType,
                    isFilterByParentId,
                    parentId,
                    isDeleted,
                    sortOption,
                    dataTypeFilter
                )
            },
            modelMapper = CommentModelMapper()
        )
        // Bridges the AndroidX paging Flowable into RxJava 3.
        return pagerCreator.create().toRx3()
    }

    fun getLatestComment(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean
    ): Single<AmityComment> {
        // Requests a single item sorted by LAST_CREATED, so the one result is the newest comment
        // that is not deleted.
        val options = CommentQueryRequest.CommentQueryRequestOptions(
            limit = 1,
            type = "pagination"
        )

        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            isDeleted = false,
            sortBy = AmityCommentSortOption.LAST_CREATED.apiKey,
            options = options
        )

        return CommentRemoteDataStore()
            .queryComments(request)
            .flatMap {
                CommentQueryPersister()
                    .persist(it)
                    .andThen(Single.just(it))
            }.flatMap {
                // Fails with ITEM_NOT_FOUND both when the server returns nothing and when the
                // persisted row cannot be read back.
                when {
                    it.comments.isEmpty() ->
                        Single.error(
                            AmityException.create(
                                "item not found",
                                null,
                                AmityError.ITEM_NOT_FOUND
                            )
                        )
                    else -> {
                        val comments = it.comments
                        val commentId = comments.first().commentId
                        val comment = CommentLocalDataStore()
                            .getComment(commentId)
                        if (comment == null) {
                            Single.error(
                                AmityException.create(
                                    "item not found",
                                    null,
                                    AmityError.ITEM_NOT_FOUND
                                )
                            )
                        } else {
                            Single.just(
                                CommentModelMapper().map(comment)
                            )
                        }
                    }
                }
            }
    }

    /**
     * This overload never calls the server: it observes the newest stored comment through the
     * local store, using the key creator and nonce for that query.
     */
    fun getLatestComment(
        referenceId: String,
        referenceType: String,
        parentId: String?,
        isDeleted: Boolean?,
        dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
        nonce: Int
    ): Flowable<AmityComment> {
        return CommentLocalDataStore()
            .getLatestComment(
                referenceId,
                referenceType,
                parentId,
                isDeleted,
                dynamicQueryStreamKeyCreator,
                nonce
            )
            .map {
                CommentModelMapper().map(it)
            }
    }

    /**
     * Synchronous local reads that return already-mapped AmityComment lists.
     */
    fun getLatestComments(
        referenceType: String,
        referenceId: String
    ): List<AmityComment> {
        return CommentLocalDataStore().getLatestComments(
            referenceType,
            referenceId
        )
    }

    fun getLatestReplies(
        referenceType: String,
        referenceId: String,
        parentId: String
    ): List<AmityComment> {
        return CommentLocalDataStore().getLatestReplies(
            referenceType,
            referenceId,
            parentId
        )
    }

    /**
     * Returns the server's raw JSON answer without persisting anything.
     */
    fun isFlaggedByMe(commentId: String): Single<JsonObject> = CommentRemoteDataStore().isFlaggedByMe(commentId)

    /**
     * Loads a later page from the cursor token given by a previous load. No sort key is sent, so
     * the order comes from that token.
     */
    fun loadComments(
        referenceId: String,
        referenceType: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        token: String
    ): Single<CommentLoadResult> {
        val options = CommentQueryRequest.CommentQueryRequestOptions()
        options.type = "pagination"
        options.token = token

        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            options = options
        )

        val callApi = CommentRemoteDataStore()
            .queryComments(request)
            .flatMap {
                CommentQueryPersister()
                    .persist(it)
                    .andThen(Single.just(it))
            }
            .map {
                // When the response has no next token, nextPageKey falls back to an empty string.
                // The ids keep the server order so the paging layer can match them to stored rows.
                CommentLoadResult(
                    nextPageKey = it.token?.next ?: "",
                    commentIds = it.comments.map { comment -> comment.commentId }
                )
            }

        return callApi
    }

    /**
     * Starts a fresh cursor at skip 0 with the caller's limit and sort option. The token it
     * returns feeds the following loadComments calls.
     */
    fun loadFirstPageComments(
        referenceType: String,
        referenceId: String,
        isFilterByParentId: Boolean,
        parentId: String?,
        isDeleted: Boolean?,
        sortOption: AmityCommentSortOption,
        limit: Int
    ): Single<CommentLoadResult> {
        val options = CommentQueryRequest.CommentQueryRequestOptions()
        options.skip = 0
        options.limit = limit
        options.type = "pagination"

        val request = CommentQueryRequest(
            referenceId = referenceId,
            referenceType = referenceType,
            filterByParentId = isFilterByParentId,
            parentId = parentId,
            isDeleted = isDeleted,
            sortBy = sortOption.apiKey,
            options = options
        )

        val callApi = CommentRemoteDataStore()
            .queryComments(request)
            .flatMap {
                CommentQueryPersister()
                    .persist(it)
                    .andThen(Single.just(it))
            }
            .map {
                CommentLoadResult(
                    nextPageKey = it.token?.next ?: "",
                    commentIds = it.comments.map { comment -> comment.commentId }
                )
            }

        return callApi
    }

    /**
     * Delegates to the local store, which changes only rows already in the database, relative to
     * the given comment.
     */
    fun markDeletedAfterCommentId(
        commentId: String
    ) {
        CommentLocalDataStore().markDeletedAfterCommentId(
            commentId
        )
    }

    fun markDeletedBeforeCommentId(
        commentId: String
    ) {
        CommentLocalDataStore().markDeletedBeforeCommentId(
            commentId
        )
    }

    /**
     * Emits the mapped comment again each time its stored row changes.
     */
    fun observeComment(commentId: String): Flowable<AmityComment> {
        return CommentLocalDataStore()
            .observeComment(commentId)
            .map {
                CommentModelMapper().map(it)
            }
    }

    /**
     * Streams mapped local comments under a reference, filtered by parent when isFilterByParentId
     * is set, ordered by sortOption and offset by offsetCommentId.
     */
    fun observeCommentAfter(
        referenceType: String,
        referenceId: String,
        parentId: String?,
        isFilterByParentId: Boolean,
        sortOption: AmityCommentSortOption,
        offsetCommentId: String?
    ): Flowable<List<AmityComment>> {
        return UserDatabase.get()
            .commentDao()
            .observeCommentAfter(
                referenceType,
                referenceId,
                parentId,
                isFilterByParentId,
                sortOption,
                offsetCommentId
            )
            .map { list -> list.map { CommentModelMapper().map(it) } }
    }

    /**
     * Mirrors flagComment: the server response is persisted so local flag data reflects the
     * removal.
     */
    fun unflagComment(
        commentId: String
    ): Completable = CommentRemoteDataStore()
        .unflagComment(commentId)
        .flatMapCompletable {
            CommentQueryPersister().persist(it)
        }
}
