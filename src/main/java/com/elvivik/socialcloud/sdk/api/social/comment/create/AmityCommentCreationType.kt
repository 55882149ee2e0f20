package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment

/**
 * Defines the type of comment creation to be created.
 */
class AmityCommentCreationType internal constructor(
    private val referenceType: String,
    private val referenceId: String,
    private val parentId: String? = null,
    private val commentId: String? = null,
){
    /**
     * Specifies the text comment creation to be created.
     * @param text The content to be included in the comment
     *
     * @return [AmityTextCommentCreator.Builder] The builder to build the text comment creation.
     */
    fun text(text: String): AmityTextCommentCreator.Builder {
        // The reference fields go through the builder's internal setters, so callers outside the
        // module cannot change them. text is applied last: empty text is ignored and records no
        // data type.
        return AmityTextCommentCreator.Builder()
            .referenceType(referenceType)
            .referenceId(referenceId)
            .parentId(parentId)
            .commentId(commentId)
            .text(text)
    }

    /**
     * Specifies the attachment comment to be created.
     * @param attachments The attachments to be added to the comment.
     *
     * @return [AmityAttachmentCommentCreator.Builder] The builder to build the attachment comment creation.
     */
    fun attachments(vararg attachments: AmityComment.Attachment): AmityAttachmentCommentCreator.Builder {
        // Attachments are applied first. Text added later through the builder's public text()
        // appends its data type after the attachment types.
        return AmityAttachmentCommentCreator.Builder()
            .referenceType(referenceType)
            .referenceId(referenceId)
            .parentId(parentId)
            .commentId(commentId)
            .attachments(*attachments)
    }
}
