/*
 * Builds channel requests and sends them to the chat backend, returning each response as a
 * Single<ChannelQueryDto>. Every method first obtains a ChannelApi service from
 * AmityHttpClient.get and then flatMaps into the matching call, so an error while getting the
 * client ends the same Single. The class holds no state. The create and query methods map empty
 * tag, type and user-ID lists to null before sending them.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.api.chat.channel.create.AmityChannelCreator
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.ChannelUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateChannelRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateConversationWithUserIdsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class ChannelRemoteDataStore {

    fun createChannel(
        creationType: AmityChannelCreator.CreationType,
        displayName: String? = null,
        avatarFileId: String? = null,
        metadata: JsonObject? = null,
        tags: AmityTags? = null,
        userIds: List<String>? = null,
        isPublic: Boolean? = null,
    ): Single<ChannelQueryDto> {
        // An empty tags or userIds list is sent as null, the same as not passing it. For example,
        // userIds = emptyList() yields userIds = null in the request. The creation type
        // contributes only its apiKey as the request type.
        val request = CreateChannelRequest(
            type = creationType.apiKey,
            displayName = displayName,
            tags = if (tags.isNullOrEmpty()) null else tags,
            avatarFileId = avatarFileId,
            metadata = metadata,
            isPublic = isPublic,
            userIds = if (userIds.isNullOrEmpty()) null else userIds,
        )
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                it.createChannel(request)
            }
    }

    fun createConversationChannel(
        displayName: String? = null,
        avatarFileId: String? = null,
        metadata: JsonObject? = null,
        tags: AmityTags? = null,
        userIds: List<String>? = null,
    ): Single<ChannelQueryDto> {
        // isDistinct is fixed to true for every conversation created here. Unlike createChannel,
        // this method has no creation type or isPublic argument.
        val request = CreateConversationWithUserIdsRequest(
            displayName = displayName,
            avatarFileId = avatarFileId,
            userIds = if (userIds.isNullOrEmpty()) null else userIds,
            tags = if (tags.isNullOrEmpty()) null else tags,
            metadata = metadata,
            isDistinct = true,
        )
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                it.createConversationChannel(request)
            }
    }

    fun getChannel(channelId: String): Single<ChannelQueryDto> {
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                it.getChannel(channelId)
            }
    }

    /**
     * The default empty list is passed to the API unchanged, with no emptiness check or null
     * mapping here.
     */
    fun getChannels(channelIds: List<String> = emptyList()): Single<ChannelQueryDto> {
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                it.getChannels(channelIds)
            }
    }

    fun joinChannel(channelId: String): Single<ChannelQueryDto> {
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                it.joinChannel(channelId)
            }
    }

    fun leaveChannel(channelId: String): Single<ChannelQueryDto> {
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                it.leaveChannel(channelId)
            }
    }

    fun queryChannels(
        types: List<String>? = null,
        filter: String? = null,
        includingTags: List<String>? = null,
        excludingTags: List<String>? = null,
        isDeleted: Boolean? = null,
        sortBy: String? = null,
        options: QueryOptionsRequestParams,
    ): Single<ChannelQueryDto> {
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                // Empty includingTags, excludingTags or types lists become null. The free-text
                // filter is sent as displayName. The options object supplies limit as the page
                // size and its token as the page value.
                it.queryChannels(
                    includingTags = if (includingTags.isNullOrEmpty()) null else includingTags,
                    excludingTags = if (excludingTags.isNullOrEmpty()) null else excludingTags,
                    types = if (types.isNullOrEmpty()) null else types,
                    displayName = filter,
                    sortBy = sortBy,
                    isDeleted = isDeleted,
                    limit = options.limit,
                    page = options.token
                )
            }
    }

    fun updateChannel(
        channelId: String,
        displayName: String? = null,
        avatarFileId: String? = null,
        metadata: JsonObject? = null,
        tags: AmityTags? = null,
    ): Single<ChannelQueryDto> {
        // Unlike the create methods, tags are passed through as given, so an empty AmityTags is
        // not turned into null.
        val request = ChannelUpdateRequest(
            channelId = channelId,
            displayName = displayName,
            tags = tags,
            metadata = metadata,
            avatarFileId = avatarFileId
        )
        return AmityHttpClient.get(ChannelApi::class)
            .flatMap {
                // channelId is sent both as the call argument and inside the request body built
                // above.
                it.updateChannel(channelId = channelId, updateChannelRequest = request)
            }
    }
}
