/*
 * Adapts a page-keyed remote mediator to query streams. Subclasses supply the network requests,
 * persistence and token conversion, and this class chains them so each response is stored before
 * its paging token is returned. The parent constructor receives the key creator's map and the user
 * database's token DAO.
 */
package com.syvavia.ekosdk.internal.mediator

import co.amity.rxremotemediator.PageKeyedRxRemoteMediator
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Single

internal abstract class QueryStreamMediator<Entity : Any, ResponseDto : Any>(
    nonce: Int,
    var queryStreamKeyCreator: QueryStreamKeyCreator
) :
    PageKeyedRxRemoteMediator<Entity, QueryStreamQueryToken>(
        nonce,
        queryStreamKeyCreator.toMap(),
        UserDatabase.get().queryTokenDao()
    ) {

    abstract fun getFirstPageRequest(pageSize: Int): Single<ResponseDto>

    abstract fun getFetchByTokenRequest(token: String): Single<ResponseDto>

    abstract fun persistResponse(dto: ResponseDto): Completable

    abstract fun convertResponseToQueryToken(dto: ResponseDto): QueryStreamQueryToken

    open fun onFirstPageLoaded(dto: ResponseDto): Completable {
        return Completable.complete()
    }

    override fun fetchFirstPage(pageSize: Int): Single<QueryStreamQueryToken> {
        return getFirstPageRequest(pageSize)
            .flatMap {
                // The first page runs the onFirstPageLoaded hook, then persistence, then re-emits
                // the dto; a failure in either completable fails the Single, and no token is
                // produced.
                onFirstPageLoaded(it).andThen(persistResponse(it)).andThen(Single.just(it))
            }
            .map { convertResponseToQueryToken(it) }
    }

    override fun fetchByToken(token: String): Single<QueryStreamQueryToken> {
        return getFetchByTokenRequest(token)
            .flatMap {
                // Later pages skip the first-page hook but keep the same persist-then-convert
                // order.
                persistResponse(it).andThen(Single.just(it))
            }
            .map { convertResponseToQueryToken(it) }
    }

    /**
     * Constant true for every subclass that does not override it.
     */
    override fun forceRefresh(): Boolean {
        return true
    }
}
