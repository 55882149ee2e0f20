/*
 * Refreshes chat settings by fetching the DTO remotely and then persisting it locally; the
 * Completable finishes only after the database write, and a fetch error skips the save.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.elvivik.socialcloud.sdk.core.data.settings.network.chat.ChatSettingsQueryPersister
import com.syvavia.ekosdk.EkoObjectRepository
import io.reactivex.rxjava3.core.Completable

internal class NetworkSettingsRepository: EkoObjectRepository() {

    fun getChatSettings() : Completable {
        return NetworkSettingsRemoteDataStore()
            .getChatSettings()
            .flatMapCompletable { ChatSettingsQueryPersister().persist(it) }
    }
}
