/*
 * Persists a decline-follow response, then, once that completes, lowers the current user's cached
 * pending count by one; a persist failure skips the count step.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DeclineFollowFunction : Function<EkoFollowListDto, CompletableSource> {

    override fun apply(followListDto: EkoFollowListDto): CompletableSource {
        return FollowQueryPersister().persist(followListDto)
            .andThen(Completable.fromAction {
                // One pending request fewer for the current user
                val store = FollowLocalDataStore()
                val userId = AmityCoreClient.getUserId()
                // Nothing is written when no count row or pending count is cached; a count of 0
                // stays 0, while 2 becomes 1.
                store.getFollowCountByIdNow(userId)?.pendingCount?.let { pendingCount ->
                    val count = pendingCount.toInt()
                    if (count > 0) {
                        store.updatePendingCount(userId, count - 1)
                    }
                }
            })
    }
}
