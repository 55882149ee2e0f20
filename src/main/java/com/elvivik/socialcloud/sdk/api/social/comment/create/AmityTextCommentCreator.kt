/*
 * Builds a creator for a comment that holds only text. AmityCommentCreationType.text fills the
 * Builder's reference, parent and comment ids through the internal setters and then sets the text.
 * The caller may add mentions and metadata, then call build(). The base class's send() then reads
 * getData() and getAttachments() from the built creator.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Amity Text Creator
 *
 * Creates a text comment
 *
 * @see AmityCommentCreator
 *
 *
 */
class AmityTextCommentCreator private constructor(
    referenceType: String,
    referenceId: String,
    parentId: String?,
    commentId: String?,
    private val text: String,
    dataTypes: List<String>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
) : AmityCommentCreator(referenceType, referenceId, parentId, commentId, metadata, mentionees, dataTypes) {

    /**
     * Returns a new object with a single "text" property on each call, even when the builder left
     * text as "", since nothing here checks for emptiness.
     */
    override fun getData(): JsonObject {
        return JsonObject().apply {
            addProperty("text", text)
        }
    }

    /**
     * Text comments carry no attachments, so send() passes null in their place.
     */
    override fun getAttachments(): JsonArray? = null

    class Builder {
        /**
         * referenceType and referenceId start as empty strings until AmityCommentCreationType.text
         * sets them.
         */
        private var referenceType: String = ""
        private var referenceId: String = ""
        private var parentId: String? = null
        private var commentId: String? = null
        private var text: String = ""
        private var dataTypes = mutableListOf<String>()
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun referenceType(referenceType: String): Builder {
            this.referenceType = referenceType
            return this
        }

        internal fun referenceId(referenceId: String): Builder {
            this.referenceId = referenceId
            return this
        }

        internal fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        internal fun commentId(commentId: String?): Builder {
            this.commentId = commentId
            return this
        }

        /**
         * Only non-empty text is stored and adds TEXT to dataTypes. An empty string changes
         * nothing, so text stays "" and dataTypes gains no entry.
         */
        internal fun text(text: String): Builder {
            if (text.isNotEmpty()) {
                this.text = text
                dataTypes.add(AmityComment.DataType.TEXT.apiKey)
            }
            return this
        }

        /**
         * Replaces any earlier mentionees with one USER target holding every given id. For
         * example, ["a","b"] becomes a single target listing both ids.
         */
        fun mentionUsers(userIds: List<String>): Builder {
            this.mentionees = userIds.let {
                listOf(
                    AmityMentioneeTarget(
                        type = AmityMentionType.USER.apiKey,
                        userIds = userIds
                    )
                )
            }
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * The builder's mutable dataTypes list is handed to the constructor as it stands.
         */
        fun build(): AmityTextCommentCreator {
            return AmityTextCommentCreator(
                referenceType = referenceType,
                referenceId = referenceId,
                parentId = parentId,
                commentId = commentId,
                text = text,
                dataTypes = dataTypes,
                metadata = metadata,
                mentionees = mentionees
            )
        }
    }
}
