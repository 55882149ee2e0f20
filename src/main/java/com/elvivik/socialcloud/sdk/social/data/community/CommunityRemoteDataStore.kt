/*
 * Turns community operations into calls on the CommunityApi service obtained from AmityHttpClient,
 * each returned as a Single. Every method first resolves the API instance and then flatMaps into
 * one request. No network work starts until the Single is subscribed, and a failure to get the
 * client reaches the caller as an error. Create and update build a request object from their
 * arguments, while the other calls pass ids, filters and paging values straight through. Every
 * call except delete yields a CommunityListQueryDto.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunityStorySettings
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class CommunityRemoteDataStore {

    /**
     * Optional arguments are copied into the request as given, so a null argument stays null in
     * the request.
     */
    fun createCommunity(
        displayName: String,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?
    ): Single<CommunityListQueryDto> {
        // Only the allowComment value of storySettings is sent, and it becomes null when
        // storySettings itself is null.
        val request = CommunityCreateRequest(
            displayName = displayName,
            description = description,
            categoryIds = categoryIds,
            isPublic = isPublic,
            metadata = metadata,
            userIds = userIds,
            avatarFileId = avatarFileId,
            needApprovalOnPostCreation = needApprovalOnPostCreation,
            onlyAdminCanPost = onlyAdminCanPost,
            allowCommentInStory = storySettings?.allowComment
        )

        // The API instance is resolved lazily, and flatMap chains the create call onto it, so that
        // call's result or error becomes this Single's.
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap { it.createCommunity(request) }
    }

    fun getCommunity(
        communityId: String
    ): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap { it.getCommunity(communityId) }
    }

    /**
     * Only limit and token are read from options, and they are passed as the paging arguments.
     */
    fun getRecommendedCommunities(
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.getRecommendedCommunities(
                    options.limit,
                    options.token,
                )
            }
    }

    fun getTrendingCommunities(
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.getTrendingCommunities(
                    options.limit,
                    options.token,
                )
            }
    }

    /**
     * Join and leave each send only the community id and return the API's CommunityListQueryDto
     * for it.
     */
    fun joinCommunity(communityId: String): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap { it.joinCommunity(communityId) }
    }

    fun leaveCommunity(communityId: String): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap { it.leaveCommunity(communityId) }
    }

    /**
     * Every filter defaults to null, so a caller may pass only options. The single categoryId is
     * sent under the API's categories parameter.
     */
    fun queryCommunities(
        keyword: String? = null,
        categoryId: String? = null,
        filter: String? = null,
        sortBy: String? = null,
        isDeleted: Boolean? = null,
        options: QueryOptionsRequestParams
    ): Single<CommunityListQueryDto> {
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap {
                it.queryCommunities(
                    keyword = keyword,
                    categories = categoryId,
                    filter = filter,
                    sortBy = sortBy,
                    isDeleted = isDeleted,
                    limit = options.limit,
                    token = options.token
                )
            }
    }

    /**
     * The communityId is used twice: in the request body as _communityId and as the path argument
     * of updateCommunity. As in createCommunity, storySettings is reduced to its allowComment
     * value.
     */
    fun updateCommunity(
        communityId: String,
        displayName: String?,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?,
        storySettings: AmityCommunityStorySettings?
    ): Single<CommunityListQueryDto> {
        val allowCommentInStory = storySettings?.allowComment
        val request = CommunityUpdateRequest(
            _communityId = communityId,
            displayName = displayName,
            description = description,
            isPublic = isPublic,
            categoryIds = categoryIds,
            metadata = metadata,
            avatarFileId = avatarFileId,
            needApprovalOnPostCreation = needApprovalOnPostCreation,
            onlyAdminCanPost = onlyAdminCanPost,
            allowCommentInStory = allowCommentInStory
        )

        return AmityHttpClient.get(CommunityApi::class)
            .flatMap { it.updateCommunity(communityId, request) }
    }

    /**
     * Unlike the other calls, this one yields an EkoDeletionDto instead of a community list.
     */
    fun deleteCommunity(communityId: String) : Single<EkoDeletionDto>{
        return AmityHttpClient.get(CommunityApi::class)
            .flatMap { it.deleteCommunity(communityId)  }
    }

}
