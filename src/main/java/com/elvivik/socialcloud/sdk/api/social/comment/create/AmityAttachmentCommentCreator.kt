package com.elvivik.socialcloud.sdk.api.social.comment.create

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Amity Attachment Comment Creator
 *
 * Creates a comment with an attachment
 *
 * @param referenceType [String] Reference type of the comment
 * @param referenceId [String] Reference id of the comment
 * @param parentId [String] Parent id of the comment to reply to
 * @param commentId [String] Comment id of the comment
 * @param text [String] Text content of the comment
 * @param attachmentList [List] List of attachments to be added to the comment
 * @param dataTypes [List] List of data types of the attachments
 * @param metadata [JsonObject] Metadata of the comment
 * @param mentionees [List] List of mentionees of the comment
 *
 * @see AmityAttachmentCommentCreator.Builder to create the attachment comment creator with the builder pattern
 *
 */
class AmityAttachmentCommentCreator private constructor(
    referenceType: String,
    referenceId: String,
    parentId: String?,
    commentId: String?,
    private val text: String?,
    private val attachmentList: List<AmityComment.Attachment>?,
    dataTypes: List<String>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?,
) : AmityCommentCreator(referenceType, referenceId, parentId, commentId, metadata, mentionees, dataTypes) {

    override fun getData(): JsonObject? {
        // Returns null for null or empty text, so no data object is sent. The text data type is
        // likewise recorded only for non-empty text.
        return text?.takeUnless { it.isEmpty() }?.let {
            JsonObject().apply {
                addProperty("text", text)
            }
        }
    }

    override fun getAttachments(): JsonArray? {
        // A null or empty list yields null rather than an empty array.
        return attachmentList?.ifEmpty { null }?.let { attachments ->
            JsonArray().apply {
                attachments.forEach { attachment ->
                    val jsonObject = JsonObject()
                    // Only IMAGE attachments are serialized, each as {"type": dataType.apiKey,
                    // "fileId": fileId}. Other kinds add nothing, so the array can be empty but
                    // non-null.
                    when (attachment) {
                        is AmityComment.Attachment.IMAGE -> {
                            jsonObject.addProperty("type", attachment.dataType.apiKey)
                            jsonObject.addProperty("fileId", attachment.fileId)
                            add(jsonObject)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    class Builder {
        private var referenceType: String = ""
        private var referenceId: String = ""
        private var parentId: String? = null
        private var commentId: String? = null
        private var text: String? = null
        private var attachments: List<AmityComment.Attachment>? = null
        /**
         * A set, so repeated calls record each data type once. mutableSetOf keeps insertion order,
         * e.g. the image key, then the text key, when text follows attachments.
         */
        private var dataTypes: MutableSet<String> = mutableSetOf()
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

        fun text(text: String): Builder {
            this.text = text
            // The text is stored even when empty, but only non-empty text records the TEXT data
            // type. This matches getData returning null for empty text.
            if (text.isNotEmpty()) dataTypes.add(AmityComment.DataType.TEXT.apiKey)
            return this
        }

        fun mentionUsers(userIds: List<String>): Builder {
            // All ids go into one USER target. An empty list still gives one target with no ids.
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
         * Replaces any earlier attachment list. Data types recorded by earlier calls stay in the
         * set.
         */
        internal fun attachments(vararg commentAttachments: AmityComment.Attachment): Builder {
            this.attachments = commentAttachments.toList()

            // Only IMAGE attachments record a data type.
            this.attachments?.map { attachment ->
                when (attachment) {
                    is AmityComment.Attachment.IMAGE -> {
                        dataTypes.add(attachment.dataType.apiKey)
                    }
                }
            }
            return this
        }

        fun build(): AmityAttachmentCommentCreator {
            return AmityAttachmentCommentCreator(
                referenceType = referenceType,
                referenceId = referenceId,
                parentId = parentId,
                commentId = commentId,
                text = text,
                attachmentList = attachments,
                dataTypes = dataTypes.toList(),
                metadata = metadata,
                mentionees = mentionees
            )
        }
    }
}
