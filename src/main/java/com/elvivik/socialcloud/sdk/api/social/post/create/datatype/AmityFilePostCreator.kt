/*
 * Describes a file post and relies on AmityPostCreator.post() to send it. Each Builder method
 * overwrites one field and returns the same Builder, so calls chain in any order. build() hands
 * the values to the private constructor without checks. When posted, the data is just {"text":
 * text}. No data type is sent because isCustomDataType() stays false, and each file becomes an
 * attachment made from its fileId and the FILE key.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.file.AmityFile
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityFilePostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    override val files: List<AmityFile>,
    metaData: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreator(targetType, targetId, metaData, mentionees) {

    /**
     * Used only as the attachment key for each file; post() sends null as the post's type for this
     * creator.
     */
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.FILE

    class Builder {
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        private var files: List<AmityFile> = mutableListOf()
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }

        /**
         * Internal, so only module code sets the files. Each call replaces the earlier list, and
         * with no files post() sends no attachments at all.
         */
        internal fun files(vararg files: AmityFile): Builder {
            this.files = files.asList()
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Set users to mentionees in the post.
         *
         * @param [userIds] list of ids of user to be mentioned
         * @return the [AmityFilePostCreator.Builder]
         */
        fun mentionUsers(userIds: List<String>): Builder {
            // Each call replaces any earlier mentions with one USER target that holds all the
            // given ids.
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun build(): AmityFilePostCreator {
            return AmityFilePostCreator(
                targetType,
                targetId,
                text,
                files,
                metadata,
                mentionees
            )
        }
    }
}
