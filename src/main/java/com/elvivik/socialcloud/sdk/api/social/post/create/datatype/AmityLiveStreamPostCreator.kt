/*
 * Describes a post that refers to a live stream by id, for AmityPostCreator.post() to send. It
 * attaches nothing, since files stays null. Instead it overrides composeData() to put the stream
 * id beside the text, and overrides isCustomDataType() so LIVE_STREAM goes out as the data type.
 * The Builder collects the fields, with each setter overwriting one value, and build() passes them
 * unchanged to the private constructor.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityLiveStreamPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    private val streamId: String,
    metaData: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreator(targetType, targetId, metaData, mentionees) {

    /**
     * Replaces the base data, which holds only text. For text "Watch" and streamId "s1" it returns
     * {"text":"Watch","streamId":"s1"}, which post() sends as the post data.
     */
    override fun composeData(): JsonObject {
        return JsonObject().run {
            addProperty("text", text)
            addProperty("streamId", streamId)
            this
        }
    }

    /**
     * Returning true makes post() pass postDataType instead of null to the create call.
     */
    override fun isCustomDataType(): Boolean = true

    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.LIVE_STREAM

    class Builder {
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        /**
         * Unlike the target fields, streamId has a public setter, so callers outside the module
         * supply it.
         */
        private var streamId = ""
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

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun streamId(streamId: String): Builder {
            this.streamId = streamId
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
         * @return the [AmityLiveStreamPostCreator.Builder]
         */
        fun mentionUsers(userIds: List<String>): Builder {
            // A later call replaces the earlier mentions rather than adding to them.
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun build(): AmityLiveStreamPostCreator {
            return AmityLiveStreamPostCreator(
                targetType,
                targetId,
                text,
                streamId,
                metadata,
                mentionees
            )
        }
    }
}
