/*
 * Extends the paged query-stream mediator with a live reactor. Once setup supplies a disposable
 * container, the subclass's publisher is subscribed on a single-thread scheduler. The unique id of
 * each newly seen item is passed to insertPagingIds, and the subscription is owned by that
 * container.
 */
package com.syvavia.ekosdk.internal.mediator

import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal abstract class DynamicQueryStreamMediator<Entity : Any, ResponseDto : Any, ReactorModel : ReactorObject>(
    nonce: Int,
    var dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
    var reactorDisposable: CompositeDisposable? = null
) : QueryStreamMediator<Entity, ResponseDto>(nonce, dynamicQueryStreamKeyCreator) {

    /**
     * Guards startReactor so repeated setup calls swap the container but never subscribe again;
     * later containers hold no subscription.
     */
    private var isReactorStarted = false

    abstract fun provideReactorPublisher(): Flowable<ReactorModel>

    override fun onFirstPageLoaded(dto: ResponseDto): Completable {
        return super.onFirstPageLoaded(dto)
    }

    fun setup(reactorDisposable: CompositeDisposable) {
        this.reactorDisposable = reactorDisposable
        if (isReactorStarted.not()) {
            startReactor()
            isReactorStarted = true
        }
    }

    private fun startReactor() {
        reactorDisposable?.let { disposable ->
            provideReactorPublisher()
                .distinct { Pair(it.uniqueId(), it) }
                .doOnNext {
                    insertPagingIds(it.uniqueId())
                }
                .subscribeOn(Schedulers.single())
                .subscribe()
                .let { disposable.add(it) }
        }
    }
}
