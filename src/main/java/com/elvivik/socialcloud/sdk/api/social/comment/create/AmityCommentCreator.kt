package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.usecase.comment.CreateCommentUseCase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * AmityCommentCreator
 *
 * Base class of the comment creators. Call [send] to create the comment.
 *
 * To get an instance of this class, use [AmityTextCommentCreator.Builder] to build a [AmityCommentCreator].
 *
 * @property referenceType [String] is the type of reference for the comment, either Post or Content.
 * @property referenceId [String] is the id of the reference for the comment, either postId or contentId.
 * @property parentId [String] is the id of the parent comment. If the comment is a reply, the parent comment id is required.
 * @property commentId [String] is the id of the comment. This is useful for the user to set their own id for the comment.
 * @property dataTypes [List] is the data types of the comment. Ex. text, image
 * @property metadata [JsonObject] is the metadata of the comment. Allow user to create a custom metadata for the comment.
 * @property mentionees [List] is the mentionees of the comment.
 */
abstract class AmityCommentCreator internal constructor(
    val referenceType: String,
    val referenceId: String,
    val parentId: String?,
    val commentId: String?,
    val metadata: JsonObject?,
    internal val mentionees: List<AmityMentioneeTarget>?,
    val dataTypes: List<String>,
) {
    /**
     * Build the comment data for the comment creation based on the data types
     */
    abstract fun getData(): JsonObject?

    /**
     * Build the attachments for the comment creation based on the data types
     */
    abstract fun getAttachments(): JsonArray?


    /**
     * Send the comment to the server.
     * @return [Single] The single of [AmityComment].
     */
    fun send(): Single<AmityComment> = CreateCommentUseCase().execute(
        referenceType,
        referenceId,
        parentId,
        commentId,
        getData(),
        dataTypes,
        getAttachments(),
        metadata,
        mentionees
    )

}
