/*
 * Creates a post that carries files: the text is wrapped into a JSON body, the files become
 * attachments keyed by the FILE data type's API key, and after PostRepository.createPostV4 emits
 * the new id, PostGetUseCase turns it into the AmityPost that the caller receives.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

class FilePostCreateUseCase : PostCreateUseCase {

    /**
     * Creates a post with one or more files attached. [data] is assembled as
     * `{"text": "<text>"}` and the attachments carry the file references.
     */
    fun execute(
        targetType: String,
        targetId: String,
        files: List<AmityFile>,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        // dataType stays null here, so the file kind reaches the repository only through the key
        // given to mapAttachments; files is not checked for emptiness first.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text),
            attachments = files.mapAttachments(AmityPost.DataType.FILE.getApiKey()),
            dataType = null,
            metadata = metadata,
            mentionees = mentionUserIds.mapMentionees()
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                // If createPostV4 fails, this step never runs and its error reaches the caller; a
                // null lookup yields ITEM_NOT_FOUND.
                Single.just(it)
            } ?: Single.error(
                AmityException.create(
                    "Post not found",
                    null,
                    AmityError.ITEM_NOT_FOUND
                )
            )
        }
    }

    private fun composeData(text: String): JsonObject {
        return JsonObject().apply { addProperty("text", text) }
    }
}
