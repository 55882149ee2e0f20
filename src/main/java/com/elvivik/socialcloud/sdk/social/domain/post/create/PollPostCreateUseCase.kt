/*
 * Creates a post that wraps an existing poll: the poll id and text form the JSON body passed to
 * PostRepository.createPostV4 with the POLL data type and no attachments, and the returned post id
 * is then read back through PostGetUseCase to build the resulting AmityPost.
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

class PollPostCreateUseCase : PostCreateUseCase {

    /**
     * Creates a poll post. [data] is assembled as
     * `{"pollId": "<pollId>", "text": "<text>"}`.
     */
    fun execute(
        targetType: String,
        targetId: String,
        pollId: String,
        text: String,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        // pollId and text are sent as given, with no blank check.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = composeData(pollId, text),
            attachments = null,
            dataType = AmityPost.DataType.POLL,
            metadata = metadata,
            mentionees = mentionUserIds.mapMentionees()
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                // A null read-back result fails the Single with ITEM_NOT_FOUND.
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

    private fun composeData(pollId: String, text: String): JsonObject {
        // With pollId "p7" and text "Pick one" the body becomes {"pollId":"p7","text":"Pick one"}.
        return JsonObject().apply {
            addProperty("pollId", pollId)
            addProperty("text", text)
        }
    }
}
