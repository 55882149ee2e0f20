/*
 * Builds community membership requests and hands each one to CommunityMembershipApi: listing
 * members, changing roles, adding or removing users, and banning or unbanning them. Every method
 * gets the API from AmityHttpClient.get and flatMaps into a single API call. The API call
 * therefore runs only after that Single emits, and every method returns a Single of
 * CommunityListQueryDto. The class holds no state, so its methods can be called in any order.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityBanUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUnBanUsersRequest
import io.reactivex.rxjava3.core.Single

/**
 * Stateless wrapper whose methods share only the pattern of resolving the API and then making one
 * call.
 */
class CommunityMembershipRemoteDataStore {
    /**
     * Search users within a community given an optional `keyword` and
     * optional `memberships` filter
     */
    fun searchCommunityUsers(
            communityId: String,
            keyword: String? = null,
            memberships: List<String>? = null,
            roles: List<String>? = null,
            options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> = AmityHttpClient.get(CommunityMembershipApi::class)
            .flatMap { api ->
                api.queryCommunityUsers(
                        communityId = communityId,
                        keyword = keyword,
                        roles = roles?.takeIf{ it.isNotEmpty() },
                        memberships = memberships,
                        limit = options.limit,
                        token = options.token
                )
            }

    /**
     * Query community users given an optional `roles` and
     * optional `memberships` filters
     */
    fun queryCommunityUsers(
            communityId: String,
            memberships: List<String>? = null,
            roles: List<String>? = null,
            sortBy: String? = null,
            options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> = AmityHttpClient.get(CommunityMembershipApi::class)
            .flatMap { api ->
                api.queryCommunityUsers(
                        communityId = communityId,
                        memberships = memberships,
                        roles = roles?.takeIf{ it.isNotEmpty() },
                        sortBy = sortBy,
                        limit = options.limit,
                        token = options.token
                )
            }

    /**
     * Grants every role in roles to every user in userIds within the community.
     */
    fun addRoles(
            communityId: String,
            roles: List<String>,
            userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // The request carries communityId in its body even though communityId is also passed to
        // the API call separately.
        val request = CommunityAddRolesRequest(communityId, roles, userIds)
        val observable = AmityHttpClient.get(CommunityMembershipApi::class)
                .flatMap { api -> api.addCommunityRoles(communityId, request) }
        // The chained Single is returned unchanged, with no mapping or error handling added here.
        return observable
    }

    /**
     * Mirrors addRoles: the same three inputs go into a removal request sent through
     * deleteCommunityRoles.
     */
    fun removeRoles(
            communityId: String,
            roles: List<String>,
            userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // The constructor argument order matches the add request: community, roles, then users.
        val request = CommunityRemoveRolesRequest(communityId, roles, userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
                .flatMap { api -> api.deleteCommunityRoles(communityId, request) }
    }

    /**
     * Adds the listed users to the community; the result is the same list DTO that the queries
     * return.
     */
    fun addUsers(
            communityId: String,
            userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // The request carries no roles, so role changes need a separate addRoles call.
        val request = CommunityAddUsersRequest(communityId, userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
                .flatMap { api -> api.addCommunityUsers(communityId, request) }
    }

    /**
     * Removal counterpart of addUsers, sent through deleteCommunityUsers.
     */
    fun removeUsers(
            communityId: String,
            userIds: List<String>
    ): Single<CommunityListQueryDto> {
        // The request carries only the community and the users, with no extra options.
        val request = CommunityRemoveUsersRequest(communityId, userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
                .flatMap { api -> api.deleteCommunityUsers(communityId, request) }
    }

    /**
     * Bans the listed users in the community and returns the API's CommunityListQueryDto.
     */
    fun banUsers(communityId: String, userIds: List<String>): Single<CommunityListQueryDto> {
        // The ban request takes the same two inputs as the add and remove requests.
        val request = CommunityBanUsersRequest(communityId, userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
                .flatMap { api -> api.banCommunityUsers(communityId, request) }
    }

    /**
     * Reverses banUsers for the listed users through unbanCommunityUsers.
     */
    fun unbanUsers(communityId: String, userIds: List<String>): Single<CommunityListQueryDto> {
        // Built exactly like the ban request, but from CommunityUnBanUsersRequest.
        val request = CommunityUnBanUsersRequest(communityId, userIds)
        return AmityHttpClient.get(CommunityMembershipApi::class)
                .flatMap { api -> api.unbanCommunityUsers(communityId, request) }
    }
}
