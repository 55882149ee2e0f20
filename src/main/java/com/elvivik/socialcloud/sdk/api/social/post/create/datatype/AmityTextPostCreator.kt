/*
 * Describes a plain text post and leaves all posting behaviour to AmityPostCreator. It overrides
 * only text and postDataType. So post() sends {"text": text} as data, null as the data type, and
 * no attachments because files stays null. The Builder holds target, text, metadata and mentions,
 * and build() passes them as set to the private constructor.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityTextPostCreator
private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    metaData: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?

) : AmityPostCreator(targetType, targetId, metaData, mentionees) {

    // Required by the base class, but post() never sends it: isCustomDataType() is false and there
    // are no files to label.
    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.TEXT

    class Builder {
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        private var metadata: JsonObject? = null
        private var mentionees: List<AmityMentioneeTarget>? = null

        /**
         * Internal, so the target is set only by module code; targetId below works the same way.
         */
        internal fun targetType(targetType: String): Builder {
            this.targetType = targetType
            return this
        }

        internal fun targetId(targetId: String): Builder {
            this.targetId = targetId
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        /**
         * Takes only a non-null object, so once metadata is set the Builder cannot clear it back
         * to null.
         */
        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Set users to mentionees in the post.
         *
         * @param [userIds] list of ids of user to be mentioned
         * @return the [AmityTextPostCreator.Builder]
         */
        fun mentionUsers(userIds: List<String>): Builder {
            // Each call discards earlier mentions and stores one USER target with all the given
            // ids.
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun build(): AmityTextPostCreator {
            return AmityTextPostCreator(
                targetType,
                targetId,
                text,
                metadata,
                mentionees
            )
        }
    }
}
