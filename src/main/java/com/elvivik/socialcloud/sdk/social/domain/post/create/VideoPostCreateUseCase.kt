/*
 * Creates a video post and returns it as read back from the SDK. execute sends the text, the video
 * attachments tagged with the VIDEO data type, metadata and mentions to
 * PostRepository.createPostV4, then looks up the value that call emits through PostGetUseCase and
 * fails the Single when that lookup finds nothing.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class VideoPostCreateUseCase : PostCreateUseCase {

    /**
     * The post body holds only the caption, under the "text" key.
     */
    private fun composeData(text: String): JsonObject {
        val data = JsonObject()
        data.addProperty("text", text)
        return data
    }

    fun execute(
        targetType: String,
        targetId: String,
        videos: List<AmityVideo>,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        return PostRepository().createPostV4(
            targetType,
            targetId,
            composeData(text),
            mapAttachments(videos, AmityPost.DataType.VIDEO.apiKey),
            null,
            metadata,
            mapMentionees(mentionUserIds)
        ).flatMap {
            // A null lookup result becomes an ITEM_NOT_FOUND error, so subscribers never receive a
            // null post.
            val post = PostGetUseCase().execute(it)
            if (post != null) {
                Single.just(post)
            } else {
                Single.error(AmityException.create("Post not found", null, AmityError.ITEM_NOT_FOUND))
            }
        }
    }
}
