/*
 * Creates an image story by handing four image-specific steps to the shared createStory flow:
 * record a local file, record a local story, upload the image, and create the story remotely with
 * the uploaded file's id. Each step is a lambda that takes the unique id createStory generates, so
 * all four steps refer to the same story. Every helper builds a new FileRepository or
 * StoryRepository on each call, and none of them keeps state.
 */
package com.elvivik.socialcloud.sdk.social.domain.story.create

import android.net.Uri
import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class CreateImageStoryUseCase : CreateStoryUseCase {

    /**
     * Stores the URI in string form under the story's unique id, tagged with the IMAGE data type's
     * apiKey.
     */
    private fun createLocalFile(uniqueId: String, fileUri: Uri): Completable =
        FileRepository().createLocalFile(
            uniqueId,
            AmityStory.DataType.IMAGE.apiKey,
            fileUri.toString()
        )

    private fun createLocalStory(
        uniqueId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ): Completable {
        // The local copy gets the same items, metadata and display mode that createRemoteStory
        // sends later, under the same uniqueId.
        return StoryRepository().createLocalImageStory(
            uniqueId,
            targetType,
            targetId,
            storyItems,
            metadata,
            imageDisplayMode
        )
    }

    private fun createRemoteStory(
        uniqueId: String,
        targetType: AmityStory.TargetType,
        targetId: String,
        fileId: String,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ): Single<String> {
        // fileId comes from the COMPLETE upload result, and createStory uses the emitted String as
        // the new story's id.
        return StoryRepository().createImageStory(
            uniqueId,
            targetType,
            targetId,
            fileId,
            storyItems,
            metadata,
            imageDisplayMode
        )
    }

    /**
     * createStory uses only the last emission of this Flowable.
     */
    private fun uploadFile(uniqueId: String, fileUri: Uri): Flowable<AmityUploadResult<AmityImage>> =
        FileRepository().uploadImage(uniqueId, fileUri)

    /**
     * metadata and imageDisplayMode have no defaults, so callers must always pass them, while
     * storyItems may be left out and then defaults to an empty list.
     */
    fun execute(
        targetType: AmityStory.TargetType,
        targetId: String,
        fileUri: Uri,
        storyItems: List<AmityStoryItem> = emptyList(),
        metadata: JsonObject?,
        imageDisplayMode: AmityStoryImageDisplayMode
    ) = createStory(
        targetType,
        targetId,
        { uniqueId -> createLocalFile(uniqueId, fileUri) },
        { uniqueId -> createLocalStory(uniqueId, targetType, targetId, storyItems, metadata, imageDisplayMode) },
        { uniqueId -> uploadFile(uniqueId, fileUri) },
        { uniqueId, fileId -> createRemoteStory(uniqueId, targetType, targetId, fileId, storyItems, metadata, imageDisplayMode) }
    )
}
