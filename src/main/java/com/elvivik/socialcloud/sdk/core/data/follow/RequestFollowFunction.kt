/*
 * Persists a follow-request response, then returns the status of its first follow entry as a
 * Single, raising cached counts on both sides when that status is accepted.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatus
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RequestFollowFunction(private val targetUserId: String) :
    Function<EkoFollowListDto, SingleSource<out AmityFollowStatus>> {

    override fun apply(followListDto: EkoFollowListDto): SingleSource<out AmityFollowStatus> {
        return FollowQueryPersister().persist(followListDto)
            .andThen(Single.defer {
                val followStatus = AmityFollowStatus.enumOf(followListDto.follows.first().status)
                // Only an accepted follow changes the counts right away
                if (followStatus == AmityFollowStatus.ACCEPTED) {
                    val store = FollowLocalDataStore()
                    val userId = AmityCoreClient.getUserId()
                    // The current user's following count and the target's follower count each rise
                    // by one, say 5 to 6; an uncached side is skipped.
                    store.getFollowCountByIdNow(userId)?.followingCount?.let { followingCount ->
                        store.updateFollowingCount(userId, followingCount.toInt() + 1)
                    }
                    store.getFollowCountByIdNow(targetUserId)?.followerCount?.let { followerCount ->
                        store.updateFollowerCount(targetUserId, followerCount.toInt() + 1)
                    }
                }
                Single.just(followStatus)
            })
    }
}
