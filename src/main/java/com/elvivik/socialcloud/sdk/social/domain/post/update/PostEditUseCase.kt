/*
 * Sends an edit of an existing post to PostRepository and returns that call's Completable, passing
 * the data, metadata and attachments through unchanged.
 */
package com.elvivik.socialcloud.sdk.social.domain.post.update

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Completable

internal class PostEditUseCase {

    fun execute(
        postId: String,
        data: JsonObject,
        metadata: JsonObject? = null,
        mentionUserIds: List<String>? = null,
        attachments: List<AmityPostAttachment>? = null
    ): Completable {
        return PostRepository().editPost(
            postId,
            data,
            metadata,
            if (!mentionUserIds.isNullOrEmpty()) listOf(
                AmityMentioneeTarget(
                    AmityMentionType.USER.apiKey,
                    mentionUserIds
                )
            ) else null,
            attachments
        )
    }

}
