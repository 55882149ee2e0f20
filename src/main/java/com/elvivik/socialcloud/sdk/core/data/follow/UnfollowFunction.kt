/*
 * Persists an unfollow response and then, only after that completes, lowers the current user's
 * cached following count and the target's follower count by one each; a persist failure skips both
 * adjustments.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class UnfollowFunction(private val targetUserId: String) :
    Function<EkoFollowListDto, CompletableSource> {

    override fun apply(followListDto: EkoFollowListDto): CompletableSource {
        return FollowQueryPersister().persist(followListDto)
            .andThen(Completable.fromAction {
                // The current user no longer follows the target user
                val store = FollowLocalDataStore()
                val userId = AmityCoreClient.getUserId()
                // Skipped when no cached count exists, and a zero or negative count is left
                // unchanged; a count of 4 becomes 3.
                store.getFollowCountByIdNow(userId)?.followingCount?.let { followingCount ->
                    val count = followingCount.toInt()
                    if (count > 0) {
                        store.updateFollowingCount(userId, count - 1)
                    }
                }
                // The target's row is looked up on its own, and its follower count drops under the
                // same rule: 1 becomes 0, and a later unfollow leaves it at 0.
                store.getFollowCountByIdNow(targetUserId)?.followerCount?.let { followerCount ->
                    val count = followerCount.toInt()
                    if (count > 0) {
                        store.updateFollowerCount(targetUserId, count - 1)
                    }
                }
            })
    }
}
