/*
 * Drives access-token renewal: when the app bus reports a token expired or about to expire, it
 * builds at most one AccessTokenRenewalImpl at a time and offers it to sessionHandler. The
 * renewal's callbacks report back. Success publishes TokenRenewSuccess and resets state, and a
 * global-ban or unauthorized error publishes a termination event. Any other failure starts a
 * ten-minute cooldown through lastFailedDateTime. A lifecycle token-expire event drops any renewal
 * in flight and clears the cooldown.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.session.AccessTokenRenewalImpl
import com.elvivik.socialcloud.sdk.core.session.eventbus.AppEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.AppEvent
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.session.SessionHandler
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import org.joda.time.DateTime
import org.joda.time.Duration

class TokenRenewalSessionComponent(
    private val appEventBus: AppEventBus,
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    private var currentRenewal: AccessTokenRenewalImpl? = null
    /**
     * Starts far in the past so the first expiry event passes the cooldown check; it is reset to
     * the same past value after success or termination.
     */
    private var lastFailedDateTime = DateTime.now().minus(Duration.standardDays(999))
    var sessionHandler: SessionHandler? = null

    init {
        observeTokenEvent()
    }

    override fun establish(account: EkoAccount) {

    }

    override fun destroy() {

    }

    override fun onSessionStateChange(sessionState: SessionState) {

    }

    override fun handleTokenExpire() {
        finishCurrentRenewal()
    }

    /**
     * Allowed only with no renewal in flight and more than ten minutes after the last failure; a
     * failure at 12:00 blocks every expiry event until just after 12:10.
     */
    private fun canInitiateRenewal(): Boolean {
        if (currentRenewal != null) return false
        val delay = Duration.standardMinutes(10)
        return DateTime.now().isAfter(lastFailedDateTime.plus(delay))
    }

    private fun finishCurrentRenewal() {
        currentRenewal?.invalidate()
        currentRenewal = null
        lastFailedDateTime = DateTime.now().minus(Duration.standardDays(999))
    }

    private fun initiateRenewal(renewal: AccessTokenRenewalImpl) {
        currentRenewal = renewal
    }

    private fun initiateRenewalIfNeeded() {
        if (!canInitiateRenewal()) return
        val renewal = AccessTokenRenewalImpl(
            appEventBus,
            sessionLifeCycleEventBus,
            {
                appEventBus.publish(AppEvent.TokenRenewSuccess)
                finishCurrentRenewal()
            },
            { throwable ->
                val exception = AmityException.fromThrowable(throwable)
                // Only global-ban and unauthorized codes end the session; any other code counts as
                // a retryable failure and starts the cooldown.
                if (!(exception.code == AmityError.USER_IS_GLOBAL_BANNED.code || exception.code == AmityError.UNAUTHORIZED_ERROR.code)) {
                    unableToRenewWithCurrentRenewal()
                } else {
                    appEventBus.publish(AppEvent.TerminationCodeReceive(exception))
                    finishCurrentRenewal()
                }
            },
            {
                unableToRenewWithCurrentRenewal()
            }
        )
        initiateRenewal(renewal)
        // The renewal is already current before the handler sees it, so expiry events that arrive
        // meanwhile are turned away by canInitiateRenewal.
        sessionHandler?.sessionWillRenewAccessToken(renewal)
    }

    private fun observeTokenEvent() {
        appEventBus.observe()
            .filter { it is AppEvent.TokenExpire || it is AppEvent.TokenAboutToExpire }
            .doOnNext {
                initiateRenewalIfNeeded()
            }
            .subscribe()
    }

    private fun unableToRenewWithCurrentRenewal() {
        currentRenewal?.invalidate()
        currentRenewal = null
        lastFailedDateTime = DateTime.now()
    }
}
