/*
 * Creates a plain text post: the text is wrapped in a JSON body and sent to
 * PostRepository.createPostV4 with neither attachments nor a data type, then the emitted post id
 * is resolved with PostGetUseCase into the AmityPost the caller gets.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.create

import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.domain.post.PostGetUseCase
import com.syvavia.ekosdk.internal.usecase.post.PostCreateUseCase
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

class TextPostCreateUseCase : PostCreateUseCase {

    /**
     * Creates a plain text post. [data] is assembled as
     * `{"text": "<text>"}`; no attachments and no `dataType` are passed.
     */
    fun execute(
        targetType: String,
        targetId: String,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        // Each call builds its own repository and get use case, so no state is kept between posts.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(text),
            attachments = null,
            dataType = null,
            metadata = metadata,
            mentionees = mentionUserIds.mapMentionees()
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                // A missing post after a successful create ends the Single with ITEM_NOT_FOUND
                // rather than emitting null.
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
