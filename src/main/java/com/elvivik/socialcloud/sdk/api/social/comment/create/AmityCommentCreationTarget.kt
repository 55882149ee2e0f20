package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.model.social.comment.CommentType

/**
 * Specifies the targets of the comment creation.
 *
 * @param commentId The ID of the comment to be created.
 *
 */
class AmityCommentCreationTarget internal constructor(
    private val commentId: String? = null,
) {
    /**
     * Target the comment creation to a post.
     * @param postId The ID of the post to target.
     *
     * @return [Builder] The builder to further specify the comment creation.
     */
    fun post(postId: String) = Builder(
        referenceType = CommentType.POST.value,
        referenceId = postId,
        commentId = commentId
    )

    /**
     * Target the comment creation to a content.
     * @param contentId The ID of the content to target.
     *
     * @return [Builder] The builder to further specify the comment creation.
     */
    fun content(contentId: String) = Builder(
        referenceType = CommentType.CONTENT.value,
        referenceId = contentId,
        commentId = commentId
    )

    /**
     * The builder for the further comment creation specification.
     * @param referenceType The type of the reference to the target.
     * @param referenceId The ID of the reference to the target.
     * @param commentId The ID of the comment to be created.
     *
     */
    class Builder internal constructor(
        private val referenceType: String,
        private val referenceId: String,
        private val commentId: String? = null,
    ) {
        // Null by default, which creates a top-level comment. Setting it makes the comment a reply
        // to that parent. The commentId given to the target is passed on unchanged, and
        // referenceType/referenceId come from post() or content().
        private var parentId: String? = null

        /**
         * Specifies the parent ID of the comment to be created.
         *
         * @param parentId The ID of the parent comment.
         * @return [Builder] The builder to further specify the comment creation.
         */
        fun parentId(parentId: String?) = apply { this.parentId = parentId }

        /**
         * Specifies the comment creation to be created.
         * @return [AmityCommentCreationType] The type of the comment to be created.
         */
        fun with() = AmityCommentCreationType(
            referenceType = referenceType,
            referenceId = referenceId,
            parentId = parentId,
            commentId = commentId
        )
    }
}
