/*
 * Saves one chat settings DTO: it is wrapped in a one-item list for the list-based mapper, and the
 * entities go to the local store. Mapping runs when persist is called; the write waits for
 * subscription.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network.chat

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.settings.network.NetworkSettingsLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto
import io.reactivex.rxjava3.core.Completable

internal class ChatSettingsQueryPersister: QueryPersister<ChatSettingsDto>() {

    override fun persist(dto: ChatSettingsDto): Completable {
        return NetworkSettingsLocalDataStore()
            .saveChatSettings(ChatSettingsEntityMapper().map(listOf(dto)))
    }
}
