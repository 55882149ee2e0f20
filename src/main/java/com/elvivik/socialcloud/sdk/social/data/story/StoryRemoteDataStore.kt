/*
 * Exposes the story endpoints of StoryApi as RxJava Singles: listing stories for a target,
 * fetching one, deleting one, and creating image or video stories. Every method first obtains the
 * API through AmityHttpClient.get(StoryApi::class) and chains the endpoint call with flatMap, so
 * no request runs until the Single is subscribed. Target types are sent as their apiKey string.
 * The class holds no state, so its calls need no particular order.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.dto.social.story.CreateImageStoryRequest
import com.elvivik.socialcloud.sdk.dto.social.story.CreateVideoStoryRequest
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class StoryRemoteDataStore {

    /**
     * The sort field is fixed to "createdAt"; orderBy only supplies the direction string passed
     * alongside it.
     */
    fun getStories(
        targetType: AmityStory.TargetType,
        targetId: String,
        orderBy: String
    ): Single<StoryQueryDto> = AmityHttpClient.get(StoryApi::class)
        .flatMap { it.queryStories(targetType.apiKey, targetId, "createdAt", orderBy) }

    /**
     * A single story comes back in the same StoryQueryDto shape as a listing.
     */
    fun getStory(
        storyId: String
    ): Single<StoryQueryDto> = AmityHttpClient.get(StoryApi::class)
        .flatMap { it.getStory(storyId) }

    /**
     * The permanent flag is forwarded unchanged, leaving soft versus hard deletion to the server.
     */
    fun deleteStory(
        storyId: String, permanent: Boolean
    ): Single<EkoDeletionDto> = AmityHttpClient.get(StoryApi::class)
        .flatMap { it.deleteStory(storyId, permanent) }

    fun createImageStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ): Single<StoryQueryDto> {
        // The request is built inside the chain, so it is created on subscription.
        return Single.fromCallable {
            // The uploaded file id is sent as imageFileId, and imageDisplayMode is carried only by
            // this image variant.
            CreateImageStoryRequest(
                referenceId = referenceId,
                targetType = targetType.apiKey,
                targetId = targetId,
                imageFileId = fileId,
                items = storyItems,
                metadata = metadata,
                imageDisplayMode = imageDisplayMode
            )
        }.flatMap { request ->
            AmityHttpClient.get(StoryApi::class).flatMap { it.createStory(request) }
        }
    }

    fun createVideoStory(
        referenceId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem>,
        metadata: JsonObject?
    ): Single<StoryQueryDto> {
        // Same deferred build-then-post flow as createImageStory, but the file id goes out as
        // videoFileId and no display mode is sent.
        return Single.fromCallable {
            CreateVideoStoryRequest(
                referenceId = referenceId,
                targetType = targetType.apiKey,
                targetId = targetId,
                videoFileId = fileId,
                items = storyItems,
                metadata = metadata
            )
        }.flatMap { request ->
            AmityHttpClient.get(StoryApi::class).flatMap { it.createStory(request) }
        }
    }

}
