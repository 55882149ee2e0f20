/*
 * Fills in an AmityStory's derived fields from its raw fields: the target, the typed data, the
 * creator and the story items. execute runs the four steps in order on the same object and returns
 * it. Each step writes one property, using other use cases or parsing the raw JSON.
 */
package com.elvivik.socialcloud.sdk.social.domain.story

import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.VideoGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryImageDisplayMode
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryItem
import com.elvivik.socialcloud.sdk.social.domain.storytarget.get.GetStoryTargetUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class StoryComposerUseCase : ComposerUseCase() {

    private fun addTarget(story: AmityStory) {
        story.target = GetStoryTargetUseCase().execute(story.targetType, story.targetId)
    }

    /**
     * Image stories get a display mode and an image file, and video stories get a thumbnail image
     * and a video file. Any other data type leaves story.data as it was.
     */
    private fun addData(story: AmityStory) {
        when (story.dataType) {
            AmityStory.DataType.IMAGE -> {
                // A missing imageDisplayMode is passed to enumOf as an empty string.
                story.data = AmityStory.Data.IMAGE(
                    story.storyId,
                    story.rawData,
                    AmityStoryImageDisplayMode.enumOf(story.rawData?.get("imageDisplayMode")?.asString.orEmpty()),
                    ImageGetUseCase().execute(getImageFileId(story.rawData))
                )
            }
            AmityStory.DataType.VIDEO -> {
                story.data = AmityStory.Data.VIDEO(
                    story.storyId,
                    story.rawData,
                    ImageGetUseCase().execute(getThumbnailFileId(story.rawData)),
                    VideoGetUseCase().execute(getVideoFileId(story.rawData))
                )
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun getImageFileId(rawData: JsonObject?): String {
        return rawData?.get("fileId")?.asString ?: ""
    }

    private fun getThumbnailFileId(rawData: JsonObject?): String {
        return rawData?.get("thumbnailFileId")?.asString ?: ""
    }

    private fun getVideoFileId(rawData: JsonObject?): String {
        // Unlike the other ids, this one is nested: videoFileId must be an object whose "original"
        // field holds the id, so {"videoFileId":{"original":"v1"}} gives "v1". Missing keys give
        // an empty id.
        return rawData?.getAsJsonObject("videoFileId")?.get("original")?.asString ?: ""
    }

    private fun addCreator(story: AmityStory) {
        story.creator = UserGetUseCase().execute(story.creatorId)
    }

    private fun addStoryItems(story: AmityStory) {
        story.storyItems = mapStoryItems(story.rawStoryItems)
    }

    /**
     * Each raw item must be a JSON object, because asJsonObject throws otherwise. Items of type
     * "hyperlink" become HYPERLINK, with url and customText defaulting to empty, and every other
     * type becomes UNKNOWN. A null array yields an empty list.
     */
    private fun mapStoryItems(rawStoryItems: JsonArray?) : List<AmityStoryItem> {
        return rawStoryItems?.map {
            val asJsonObject = it.asJsonObject
            val type = asJsonObject.get("type")?.asString
            val data = asJsonObject.get("data")?.asJsonObject
            val url = data?.get("url")?.asString ?: ""
            val customText = data?.get("customText")?.asString ?: ""
            when (type) {
                "hyperlink" -> AmityStoryItem.HYPERLINK(url, customText)
                else -> AmityStoryItem.UNKNOWN
            }
        } ?: emptyList()
    }

    fun execute(story: AmityStory) = story.apply {
        addTarget(this)
        addData(this)
        addCreator(this)
        addStoryItems(this)
    }

}
