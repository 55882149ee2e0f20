/*
 * Creates a post of a caller-chosen CUSTOM data type: the JSON payload goes to
 * PostRepository.createPostV4 unchanged with no attachments, and the post id it emits is then
 * resolved through PostGetUseCase so callers receive the full AmityPost rather than just the id.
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

class CustomPostCreateUseCase : PostCreateUseCase {

    /**
     * Creates a custom post. [data] is sent as given and the post is typed by
     * [dataType], a [CUSTOM][AmityPost.DataType.CUSTOM] value.
     */
    fun execute(
        targetType: String,
        targetId: String,
        dataType: AmityPost.DataType.CUSTOM,
        data: JsonObject,
        metadata: JsonObject?,
        mentionUserIds: List<String>?
    ): Single<AmityPost> {
        // A fresh repository is built on every call, and a null mentionUserIds is passed to
        // mapMentionees as is.
        return PostRepository().createPostV4(
            targetType = targetType,
            targetId = targetId,
            data = data,
            attachments = null,
            dataType = dataType,
            metadata = metadata,
            mentionees = mentionUserIds.mapMentionees()
        ).flatMap { postId ->
            PostGetUseCase().execute(postId)?.let {
                // Only a non-null lookup result succeeds; otherwise the Single fails with
                // ITEM_NOT_FOUND although the post was created.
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
}
