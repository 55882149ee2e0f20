/*
 * Checks the current account's token expiry and turns the result into app events: ABOUT_TO_EXPIRE
 * publishes TokenAboutToExpire, EXPIRED publishes TokenExpire, and other results publish nothing.
 * After establish it checks once a minute, whenever the state bus emits Established, and after
 * each TokenRenewSuccess. All three triggers live in compositeDisposable, which destroy and the
 * token-expire hook dispose. That stops the checks until the next establish.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.domain.session.GetCurrentAccountUseCase
import com.elvivik.socialcloud.sdk.core.session.TokenVerifier
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit

class TokenWatcherSessionComponent(
    private val appEventBus: AppEventBus,
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus)  {

    var compositeDisposable = CompositeDisposable()

    override fun destroy() {
        disposeSubscription()
    }

    /**
     * Disposes the earlier triggers first so a repeated establish does not stack duplicate timers.
     */
    override fun establish(account: EkoAccount) {
        disposeSubscription()
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // fresh one is needed before subscribing again.
        compositeDisposable = CompositeDisposable()
        observeSessionState()
        observeAppEvent()
        startTokenWatcherInterval()
    }

    override fun handleTokenExpire() {
        disposeSubscription()
    }

    override fun onSessionStateChange(sessionState: SessionState) {
    }

    /**
     * Each call runs its own one-off account lookup on the io scheduler and is not added to
     * compositeDisposable, so a check already started still completes after disposal.
     */
    private fun checkAccessTokenExpiration() {
        GetCurrentAccountUseCase().execute()
            .doOnSuccess {
                val result = TokenVerifier.checkExpiration(it)
                Objects.toString(result)
                when (result) {
                    TokenVerifier.Result.ABOUT_TO_EXPIRE -> {
                        appEventBus.publish(AppEvent.TokenAboutToExpire)
                    }
                    TokenVerifier.Result.EXPIRED -> {
                        appEventBus.publish(AppEvent.TokenExpire)
                    }
                    else -> {
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun disposeSubscription() {
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    private fun observeAppEvent() {
        compositeDisposable.add(appEventBus.observe()
            .filter { it is AppEvent.TokenRenewSuccess }
            .doOnNext{
                checkAccessTokenExpiration()
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
        )
    }

    private fun observeSessionState() {
        compositeDisposable.add(sessionStateEventBus.observe()
            .doOnNext {
                when (it) {
                    SessionState.Established -> checkAccessTokenExpiration()
                    else -> {
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
        )
    }

    private fun startTokenWatcherInterval() {
        // Flowable.interval emits its first tick one minute after subscription, not at once.
        compositeDisposable.add(Flowable.interval(1, TimeUnit.MINUTES, Schedulers.io())
            .doOnNext { checkAccessTokenExpiration() }
            .subscribe()
        )
    }
}
