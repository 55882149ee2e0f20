/*
 * Loads one page with no token-based paging. load fetches and persists the response, clears the
 * stored paging ids for this key map and nonce, and stamps the nonce on the token. It then writes
 * one paging id per primary key. RxJava 2 DAO calls are bridged into the RxJava 3 chain with
 * toRx3.
 */
package com.syvavia.ekosdk.internal.mediator

import co.amity.rxbridge.toRx3
import co.amity.rxremotemediator.AmityPagingId
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal abstract class SinglePageMediator<Entity : Any, ResponseDto : Any>(
    val nonce: Int,
    var dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator
) {

    private var lowestPosition: Int = 0
    /**
     * Position counter that load never resets, so positions keep growing across loads: two keys
     * and then three keys get positions 1,2 and then 3,4,5.
     */
    private var highestPosition: Int = 0

    abstract fun getRequest(): Single<ResponseDto>

    abstract fun persistResponse(dto: ResponseDto): io.reactivex.rxjava3.core.Completable

    abstract fun convertResponseToQueryToken(dto: ResponseDto): QueryStreamQueryToken

    open fun onFirstPageLoaded(dto: ResponseDto) {
        // noop
    }

    fun load(): io.reactivex.rxjava3.core.Completable {
        val tokenDao = UserDatabase.get().queryTokenDao()
        // Clearing runs only after fetch and persist succeed, so a failed request leaves the old
        // paging ids in place.
        return fetch()
            .flatMap { queryToken ->
                tokenDao.clearPagingIds(
                    dynamicQueryStreamKeyCreator.toMap(),
                    nonce
                ).toRx3()
                    .andThen(Single.defer { Single.just(queryToken) })
            }
            .subscribeOn(Schedulers.io())
            .map { token -> token.apply { nonce = this@SinglePageMediator.nonce } }
            .flatMapCompletable { token ->
                insertToken(token).toRx3()
            }
    }

    private fun fetch(): Single<QueryStreamQueryToken> {
        return getRequest()
            .flatMap {
                // The hook runs synchronously inside flatMap before persistence starts, and an
                // exception thrown there fails the Single.
                onFirstPageLoaded(it)
                persistResponse(it).andThen(Single.just(it))
            }
            .map { convertResponseToQueryToken(it) }
    }

    private fun insertToken(token: QueryStreamQueryToken): Completable {
        return UserDatabase.get().queryTokenDao().insertPagingIds(
            token.primaryKeys.map {
                // Primary keys must be Strings, because the cast throws otherwise and fails the
                // insert.
                AmityPagingId(dynamicQueryStreamKeyCreator.toMap(), it as String).apply {
                    nonce = this@SinglePageMediator.nonce
                    position = ++highestPosition
                }
            }
        )
    }
}
