/*
 * Stores a fetched list of user presences in two local stores: the presence store first, then the
 * user store. The two saves are chained with andThen, so the user store is written only after the
 * presence save completes, and an error in the first skips the second. The DTO list is mapped
 * separately for each store, so each save gets its own entity list.
 */
package com.elvivik.socialcloud.sdk.core.data.presence.user

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.presence.PresenceLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.UserPresenceListDto
import io.reactivex.rxjava3.core.Completable

internal class UserPresencePersister : QueryPersister<UserPresenceListDto>() {
    override fun persist(dto: UserPresenceListDto): Completable {
        // Nothing is written until the caller subscribes to the returned Completable.
        return PresenceLocalDataStore()
                        .saveUserPresence(
                            UserPresenceEntityMapper()
                                .map(dto.presences)
                        )
                        .andThen(
                            UserLocalDataStore()
                                .saveUserPresence(
                                    UserPresenceEntityMapper()
                                        .map(dto.presences)
                                )
                        )
    }
}
