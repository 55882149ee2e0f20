package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * targetUserId is the follower being removed from the current user's followers.
 */
internal class RemoveFollowerFunction(private val targetUserId: String) :
    Function<EkoFollowListDto, CompletableSource> {

    override fun apply(followListDto: EkoFollowListDto): CompletableSource {
        // Both decrements run only after persisting succeeds.
        return FollowQueryPersister().persist(followListDto)
            .andThen(Completable.fromAction {
                // The removed follower no longer follows the current user
                val store = FollowLocalDataStore()
                val userId = AmityCoreClient.getUserId()
                // Each side is skipped when its cached count is absent, and a zero or negative count
                // stays as it is. A followingCount of 7 becomes 6.
                store.getFollowCountByIdNow(targetUserId)?.followingCount?.let { followingCount ->
                    val count = followingCount.toInt()
                    if (count > 0) {
                        store.updateFollowingCount(targetUserId, count - 1)
                    }
                }
                store.getFollowCountByIdNow(userId)?.followerCount?.let { followerCount ->
                    val count = followerCount.toInt()
                    if (count > 0) {
                        store.updateFollowerCount(userId, count - 1)
                    }
                }
            })
    }
}
