/*
 * Base class for session components: each subclass is wired to two event buses when it is
 * constructed and gets its work through four abstract hooks. The constructor first seeds
 * sessionState from the state bus's current event, then subscribes to lifecycle events and to
 * state events. Both streams call onSessionStateChange before updating sessionState. So inside
 * that hook the argument is the new state while the property still holds the previous one.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionLifeCycle
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class SessionComponent(
    val sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    val sessionStateEventBus: SessionStateEventBus
) {
    /**
     * Stays NotLoggedIn if the state bus has no current event; only this class can write it.
     */
    var sessionState: SessionState = SessionState.NotLoggedIn
        private set

    init {
        initSessionState()
        observeSessionLifeCycle()
        observeSessionState()
    }

    private fun initSessionState() {
        sessionStateEventBus.currentEvent?.let {
            sessionState = it
        }
    }

    private fun observeSessionLifeCycle() {
        sessionLifeCycleEventBus.observe()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // Each lifecycle event type maps to one abstract hook; an event equal to the one
                // just before it is skipped by distinctUntilChanged.
                when (it) {
                    is SessionLifeCycle.Establish -> {
                        establish(it.account)
                    }

                    is SessionLifeCycle.Destroy -> {
                        destroy()
                    }

                    is SessionLifeCycle.StateChange -> {
                        onSessionStateChange(it.sessionState)
                        sessionState = it.sessionState
                    }

                    is SessionLifeCycle.HandleTokenExpire -> {
                        handleTokenExpire()
                    }
                }
            }
            .subscribe()
    }

    private fun observeSessionState() {
        sessionStateEventBus.observe()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                onSessionStateChange(it)
                sessionState = it
            }
            .subscribe()
    }

    abstract fun establish(account: EkoAccount)

    abstract fun destroy()

    abstract fun handleTokenExpire()

    abstract fun onSessionStateChange(sessionState: SessionState)
}
