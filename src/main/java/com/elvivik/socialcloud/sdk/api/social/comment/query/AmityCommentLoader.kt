/*
 * Loads comments page by page on demand and publishes the growing list. load() fetches the first
 * page, then later pages by token, appending the returned ids and pushing them through
 * idPublisher. getResult() turns each id list into comments through CommentManualQueryUseCase, and
 * switchMap keeps only the newest of those queries. isLoading, token and ids are mutable state
 * shared by both paths without locking, while the fetch runs on the io scheduler.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.query

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualQueryUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AmityCommentLoader(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {
    /**
     * Stops fetches from overlapping; it is cleared when the request ends or is disposed.
     */
    private var isLoading = false
    private var token: String? = null
    private var ids: MutableList<String> = mutableListOf()
    private val idPublisher: BehaviorSubject<List<String>> =
        BehaviorSubject.create()
    private val pageSize: Int
        get() = 15

    private fun makeRequest(): Completable {
        // A load made while another is running gets a Completable that neither completes nor
        // errors.
        if (isLoading) return Completable.never()
        isLoading = true
        // A null token means the first page has not been loaded yet; an empty one means no more pages
        val request = if (token == null)
            CommentManualFirstPageLoadUseCase()
                .execute(
                    referenceId = referenceId,
                    referenceType = referenceType,
                    isFilterByParentId = isFilterByParentId,
                    parentId = parentId,
                    isDeleted = isDeleted,
                    sortOption = sortOption,
                    pageSize = pageSize
                )
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    token = it.token
                    ids.addAll(it.ids)
                    idPublisher.onNext(ids)
                }.ignoreElement()
        else if (token!!.isNotEmpty())
            CommentManualLoadWithTokenUsecase()
                .execute(
                    referenceId = referenceId,
                    referenceType = referenceType,
                    isFilterByParentId = isFilterByParentId,
                    parentId = parentId,
                    isDeleted = isDeleted,
                    token = this.token!!
                )
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    token = it.token
                    ids.addAll(it.ids)
                    idPublisher.onNext(ids)
                }.ignoreElement()
        else
            Completable.complete()
        return request
            .doOnTerminate {
                isLoading = false
            }
            .doOnDispose {
                isLoading = false
            }
    }

    fun getResult(): Flowable<List<AmityComment>> {
        return idPublisher
            .toFlowable(BackpressureStrategy.BUFFER)
            .switchMap {
                CommentManualQueryUseCase().execute(
                    referenceType, referenceId, isFilterByParentId, parentId, isDeleted, sortOption, ids,
                    hasMore()
                )
            }
            .map {
                // Replaces ids with the order the query returned, so the next page's ids are
                // appended after what is already shown.
                ids = it.map { it.commentId }.toMutableList()
                it
            }.doOnSubscribe {
                // Emits the current ids on each subscription, so a subscriber gets a result, an
                // empty one before the first load.
                idPublisher.onNext(ids)
            }
    }

    /**
     * True while token is null, meaning nothing has loaded yet, or non-empty; only an empty token
     * from the server ends paging.
     */
    fun hasMore(): Boolean = token == null || token!!.isNotEmpty()

    fun load(): Completable {
        return makeRequest()
    }
}
