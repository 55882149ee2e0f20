/*
 * Wraps each follow, follower and block operation of FollowApi in an RxJava Single for callers in
 * the data layer. Every method first obtains a FollowApi from AmityHttpClient.get and then
 * flatMaps into exactly one API call, so the result is that call's DTO. An error from obtaining
 * the client ends the returned Single without that call being made. The class holds no fields, so
 * calls share no state and need no particular order.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.model.core.follow.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import io.reactivex.rxjava3.core.Single

class FollowRemoteDataStore {

    fun getUserFollowInfo(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.getUserFollowInfo(userId)
        }
    }

    fun getMyFollowInfo(): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap { it.getMyFollowInfo() }
    }

    /**
     * The status filter is sent as its apiKey string, while limit and token default to null and
     * are handed to FollowApi unchanged, with no checks or defaults applied here.
     */
    fun getUserFollowers(
        userId: String,
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.queryUserFollowers(userId, filter.apiKey, limit, token)
        }
    }

    fun getUserFollowings(
        userId: String,
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.queryUserFollowings(userId, filter.apiKey, limit, token)
        }
    }

    /**
     * Unlike the user queries above, this takes no userId, so which user's followers are listed is
     * decided inside FollowApi.queryMyFollowers.
     */
    fun getMyFollowers(
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.queryMyFollowers(filter.apiKey, limit, token)
        }
    }

    fun getMyFollowings(
        filter: AmityFollowStatusFilter,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.queryMyFollowings(filter.apiKey, limit, token)
        }
    }

    /**
     * The blocked-user query takes no status filter, only the optional limit and token.
     */
    fun getBlockedUsers(limit: Int? = null, token: String? = null): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.queryBlockedUsers(limit, token)
        }
    }

    /**
     * Follow, unfollow, accept and decline each resolve to an EkoFollowListDto, whereas blockUser
     * and unblockUser below resolve to an EkoFollowQueryDto.
     */
    fun requestFollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.requestFollow(userId)
        }
    }

    fun unfollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.unfollow(userId)
        }
    }

    fun acceptFollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.acceptFollow(userId)
        }
    }

    fun declineFollow(userId: String): Single<EkoFollowListDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.declineFollow(userId)
        }
    }

    fun blockUser(userId: String): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.blockUser(userId)
        }
    }

    fun unblockUser(userId: String): Single<EkoFollowQueryDto> {
        return AmityHttpClient.get(FollowApi::class).flatMap {
            it.unblockUser(userId)
        }
    }
}
