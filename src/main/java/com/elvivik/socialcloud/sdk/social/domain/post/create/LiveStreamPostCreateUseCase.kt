/*
 * Creates a post tied to a live stream: the stream id and text are packed into one JSON body, sent
 * to PostRepository.createPostV4 with the LIVE_STREAM data type and no attachments, and the
 * emitted post id is resolved via PostGetUseCase into the AmityPost handed back.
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

class LiveStreamPostCreateUseCase : PostCreateUseCase {

    /**
     * Creates a live-stream post for the given stream.
     * [data] is assembled as `{"streamId": "<streamId>", "text": "<text>"}`.
     */
    fun execute(
        targetType: String,
        targetId: String,
        streamId: String,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(streamId, text),
            attachments = null,
            dataType = AmityPost.DataType.LIVE_STREAM,
            metadata = metadata,
            mentionees = mentionUserIds.mapMentionees()
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                // A post that was created but cannot be read back turns into an ITEM_NOT_FOUND
                // error instead of a success.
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

    private fun composeData(streamId: String, text: String): JsonObject {
        // With streamId "s1" and text "go" the body is {"streamId":"s1","text":"go"}; Gson keeps
        // insertion order, so streamId is written first.
        return JsonObject().apply {
            addProperty("streamId", streamId)
            addProperty("text", text)
        }
    }
}
