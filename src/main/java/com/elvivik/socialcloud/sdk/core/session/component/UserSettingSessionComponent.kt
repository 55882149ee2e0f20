/*
 * Fetches chat settings from the network each time a session is established; the other session
 * hooks do nothing.
 */
package com.elvivik.socialcloud.sdk.core.session.component

import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsRepository
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import io.reactivex.rxjava3.schedulers.Schedulers

class UserSettingSessionComponent(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    override fun establish(account: EkoAccount) {
        fetchChatSettings()
    }

    override fun destroy() {

    }

    override fun handleTokenExpire() {

    }

    override fun onSessionStateChange(sessionState: SessionState) {

    }

    private fun fetchChatSettings() {
        // A new NetworkSettingsRepository is built on every call and the request is subscribed on
        // the io scheduler; the emitted value is not kept here.
        NetworkSettingsRepository().getChatSettings()
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .subscribe()
    }
}
