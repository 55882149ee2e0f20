/*
 * Persists an accept-follow response, and only after that Completable completes adjusts cached
 * counts: the target's following count and the current user's follower count go up, and the
 * pending count goes down. A persist failure skips all three.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class AcceptFollowFunction(private val targetUserId: String) :
    Function<EkoFollowListDto, CompletableSource> {

    override fun apply(followListDto: EkoFollowListDto): CompletableSource {
        return FollowQueryPersister().persist(followListDto)
            .andThen(Completable.fromAction {
                // The requester now follows the current user: adjust the cached counts
                val store = FollowLocalDataStore()
                // Skipped when the target has no cached row or no following count; otherwise 4
                // becomes 5.
                store.getFollowCountByIdNow(targetUserId)?.followingCount?.let { followingCount ->
                    store.updateFollowingCount(targetUserId, followingCount.toInt() + 1)
                }
                val userId = AmityCoreClient.getUserId()
                // Read once for both updates below, so the pending value comes from this snapshot,
                // taken before the follower count is rewritten.
                val currentUserCount = store.getFollowCountByIdNow(userId)
                currentUserCount?.followerCount?.let { followerCount ->
                    store.updateFollowerCount(userId, followerCount.toInt() + 1)
                }
                currentUserCount?.pendingCount?.let { pendingCount ->
                    val count = pendingCount.toInt()
                    // A zero or negative cached pending count is left unchanged.
                    if (count > 0) {
                        store.updatePendingCount(userId, count - 1)
                    }
                }
            })
    }
}
