/*
 * Wraps the post endpoints of the HTTP API as RxJava Singles. Each method asks AmityHttpClient for
 * a PostApi instance and flatMaps it into a single endpoint call, so the request runs only once
 * the returned Single is subscribed and the API instance is emitted. The class holds no state, so
 * calls can be made in any order and never affect one another.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class PostRemoteDataStore {
    fun fetchPost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.getPost(postId)
        }
    }

    fun getPostByIds(postIds: List<String>): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.getPostByIds(postIds)
        }
    }

    /**
     * Null limit and token are passed through unchanged, leaving page size and cursor choice to
     * the endpoint; a token from an earlier result selects the next page.
     */
    fun getGlobalFeedPosts(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.globalFeedV4(limit, token)
        }
    }

    /**
     * Same parameters as getGlobalFeedPosts, but it calls globalFeedV5 instead of globalFeedV4.
     */
    fun getCustomRankingPosts(limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.globalFeedV5(limit, token)
        }
    }

    /**
     * Queries with target type "community"; matchingOnlyParentPost defaults to true and is
     * forwarded as is.
     */
    fun getCommunityPosts(targetId: String, sortBy: String, isDeleted: Boolean?, feedType: String?, dataTypes: List<String>? = null, matchingOnlyParentPost: Boolean = true, limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            // feedType becomes a single-element list, or null when absent
            it.queryPosts("community",targetId, sortBy, isDeleted, feedType.run { listOf(this ?: return@run null) }, dataTypes, matchingOnlyParentPost, limit, token)
        }
    }

    /**
     * Shares queryPosts with getCommunityPosts but uses target type "user" and always sends null
     * for feed types. postTypes fills the slot that dataTypes fills for communities.
     */
    fun getUserPosts(userId: String, isDeleted: Boolean?, postTypes: List<String>?, sortBy: String, matchingOnlyParentPost: Boolean = true, limit: Int? = null, token: String? = null): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.queryPosts("user",userId, sortBy, isDeleted, null, postTypes, matchingOnlyParentPost, limit, token)
        }
    }

    /**
     * hardDelete is forwarded unchanged, so the choice between soft and hard deletion rests with
     * the endpoint.
     */
    fun deletePost(postId: String, hardDelete: Boolean): Single<EkoDeletionDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.deletePost(postId, hardDelete)
        }
    }

    fun createPost(
        targetType: String, targetId: String, data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<EkoPostQueryDto> {
        // The request object is built as soon as createPost is called, before any subscription. A
        // null dataType becomes a null apiKey.
        val createPostRequest = CreatePostV4Request(targetType, targetId, data, dataType?.apiKey,  attachments, metadata, mentionees)
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.createPost(createPostRequest)
        }
    }

    fun approvePost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.approvePost(postId)
        }
    }

    fun declinePost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.declinePost(postId)
        }
    }

    fun editPost(
        postId: String,
        data: JsonObject,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?
    ): Single<EkoPostQueryDto> {
        // postId goes both into the request body and into the updatePost call.
        val updateRequest = PostUpdateRequest(postId, data, metadata, mentionees, attachments)
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.updatePost(postId, updateRequest)
        }
    }

    fun flagPost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.flagPost(postId)
        }
    }

    fun unFlagPost(postId: String): Single<EkoPostQueryDto> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.unflagPost(postId)
        }
    }

    /**
     * Returns the raw JsonObject from the endpoint rather than a parsed DTO, so callers must read
     * the flag fields themselves.
     */
    fun isFlaggedByMe(postId: String): Single<JsonObject> {
        return AmityHttpClient.get(PostApi::class).flatMap {
            it.isFlaggedByMe(postId)
        }
    }
}
