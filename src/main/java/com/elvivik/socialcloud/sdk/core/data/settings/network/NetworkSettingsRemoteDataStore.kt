/*
 * Fetches chat settings from the server: the HTTP client first supplies a NetworkSettingsApi
 * instance, and flatMap then chains its getChatSettings request onto it.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import io.reactivex.rxjava3.core.Single

internal class NetworkSettingsRemoteDataStore {

    fun getChatSettings() : Single<ChatSettingsDto> {
        return AmityHttpClient.get(NetworkSettingsApi::class)
            .flatMap { it.getChatSettings() }
    }
}
