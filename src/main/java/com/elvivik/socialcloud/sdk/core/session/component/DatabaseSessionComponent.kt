/*
 * Wipes the local database when the session is destroyed or the token-expire lifecycle hook runs.
 * Each time it builds a new ClearDatabaseUseCase and passes its execute() result to
 * ComposeNodeHelpers.fireAndForget. Establishing a session and state changes do nothing here.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.domain.session.ClearDatabaseUseCase
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import unnamed.ComposeNodeHelpers

/**
 * Clears the local database when the session is destroyed or its access token expires.
 */
class DatabaseSessionComponent(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    /**
     * Nothing is prepared on login; the database is only touched on teardown paths.
     */
    override fun establish(account: EkoAccount) {
    }

    override fun destroy() {
        ComposeNodeHelpers.fireAndForget(ClearDatabaseUseCase().execute())
    }

    override fun handleTokenExpire() {
        ComposeNodeHelpers.fireAndForget(ClearDatabaseUseCase().execute())
    }

    override fun onSessionStateChange(sessionState: SessionState) {

    }


}
