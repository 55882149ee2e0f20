/*
 * Keeps the current user's reactions in the local database in step with the server and exposes
 * them as RxJava streams. Adding and removing are optimistic: the local store is changed first,
 * then the remote store is called, and a remote error undoes the local change before being passed
 * on. Reads come only from the local store: a blocking list of the user's reaction names, a stream
 * of the latest reaction and paged data built with ReactionMediator. Each call creates fresh data
 * store and mapper objects, and the active user id comes from SessionLocalDataStore.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.amity.rxbridge.toRx3

import com.elvivik.socialcloud.sdk.core.data.reaction.paging.ReactionMediator
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

import unnamed.trampoline

class ReactionRepository : EkoObjectRepository() {

    fun addReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {
        // The Maybe emits the stored entity or nothing, and isEmpty turns that into true only when
        // the user has not yet reacted with this name. A repeated add of an existing reaction
        // therefore completes at once, without a new row or a server call.
        return getMyReaction(referenceType, referenceId, reactionName)
            .subscribeOn(Schedulers.io())
            .isEmpty()
            .flatMapCompletable {
                val completable = if (it) {
                    val entity = createMyReaction(referenceType, referenceId, reactionName)
                    // The local row is written before the server call so observers see the
                    // reaction at once. If the server call fails, that row is removed again, and
                    // the returned Completable then ends with the server
                    // error.
                    ReactionLocalDataStore().addReaction(entity)
                        .concatWith(ReactionRemoteDataStore().addReaction(referenceType, referenceId, reactionName)
                            .ignoreElement()
                            .onErrorResumeNext { error ->
                                ReactionLocalDataStore().removeReaction(entity)
                                    .andThen(Completable.error(error))
                            }
                        )
                } else {
                    Completable.complete()
                }
                completable
            }
    }

    fun removeReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Completable {
        // If no matching reaction exists, the Maybe is empty and flatMapCompletable completes
        // without touching either store.
        return getMyReaction(referenceType, referenceId, reactionName)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { removingReaction ->
                ReactionLocalDataStore().removeReaction(removingReaction)
                    .concatWith(ReactionRemoteDataStore().removeReaction(referenceType, referenceId, reactionName)
                        .ignoreElement()
                        .onErrorResumeNext { error ->
                            // Restores the locally deleted row when the server rejects the
                            // removal. The server error is then passed on to the caller.
                            ReactionLocalDataStore().addReaction(removingReaction)
                                .andThen(Completable.error(error))
                        }
                    )
            }
    }

    fun getMyReactions(referenceType: AmityReactionReferenceType, referenceId: String): List<String> {
        var reactionNames: List<String> = emptyList()
        // The callable fills reactionNames as a side effect. The method returns whatever that
        // variable holds once trampoline() returns, so the result depends on the callable having
        // run by then.
        Completable.fromCallable {
            val entities = UserDatabase.get().reactionDao()
                .getAllMyReactionsByReferenceTypeAndReferenceIdNow(referenceType.value, referenceId)
            // With no rows the variable keeps its initial empty list.
            if (entities.isNotEmpty()) {
                reactionNames = entities.map { it.reactionName }
            }
        }.trampoline()
        return reactionNames
    }

    fun getLatestReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String?): Flowable<AmityReaction> {
        // Each entity the local stream emits is mapped to an AmityReaction. reactionName is passed
        // through to the local store unchanged, even when it is null.
        return ReactionLocalDataStore().getLatestReaction(referenceType, referenceId, reactionName)
            .map {
                ReactionModelMapper().map(it)
            }
    }

    fun getReactionPagingData(
        referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String?
    ): Flowable<PagingData<AmityReaction>> {
        // Pages hold 15 items, with placeholders off. The factory lambda builds a new local paging
        // source each time it is invoked, because Paging needs a fresh PagingSource after each
        // invalidation.
        val pagerCreator = DynamicQueryStreamPagerCreator(
            pagingConfig = PagingConfig(pageSize = defaultPageSize, enablePlaceholders = false),
            dynamicQueryStreamMediator = ReactionMediator(referenceType, referenceId, reactionName),
            pagingSourceFactory = {
                ReactionLocalDataStore().getReactionPagingSource(referenceType, referenceId, reactionName)
            },
            modelMapper = ReactionModelMapper()
        )
        return pagerCreator
            .create()
            .toRx3()
    }

    private fun getMyReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): Maybe<EkoReactionEntity> {
        // The lookup is keyed by the active user id, so only the current user's row can match.
        return ReactionLocalDataStore().getReaction(referenceType, referenceId, reactionName, SessionLocalDataStore().getActiveUserId())
    }

    fun createMyReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String): EkoReactionEntity {
        // The new entity is tagged with the same active user id that getMyReaction looks up by.
        return ReactionLocalDataStore().createReaction(referenceType, referenceId, reactionName, SessionLocalDataStore().getActiveUserId())
    }

    /**
     * This fixed page size is read by getReactionPagingData for its PagingConfig.
     */
    private val defaultPageSize: Int
        get() = 15
}
