/*
 * Describes a post that carries a poll by id, for AmityPostCreator.post() to send. It attaches no
 * files. composeData() adds the poll id beside the text, and isCustomDataType() returns true so
 * post() sends POLL as the data type. The Builder keeps one value per field; each setter
 * overwrites its value and returns the same Builder. build() passes the values to the private
 * constructor unchanged.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityPollPostCreator private constructor(
    targetType: String,
    targetId: String,
    override val text: String,
    private val pollId: String,
    metaData: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreator(targetType, targetId, metaData, mentionees) {

    /**
     * For text "Vote" and pollId "p1" the data is {"text":"Vote","pollId":"p1"}, which replaces
     * the base text-only object.
     */
    override fun composeData(): JsonObject {
        return JsonObject().run {
            addProperty("text", text)
            addProperty("pollId", pollId)
            this
        }
    }

    /**
     * Without this override, post() would pass null as the data type and POLL would not reach the
     * create call.
     */
    override fun isCustomDataType(): Boolean = true

    override val postDataType: AmityPost.DataType
        get() = AmityPost.DataType.POLL

    class Builder {
        private var targetType = ""
        private var targetId = ""
        private var text = ""
        private var pollId = ""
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

        /**
         * Internal, unlike streamId on the live-stream builder, so only module code links the
         * poll.
         */
        internal fun pollId(pollId: String): Builder {
            this.pollId = pollId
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
         * @return the [AmityPollPostCreator.Builder]
         */
        fun mentionUsers(userIds: List<String>): Builder {
            // Replaces earlier mentions with one USER target that lists every given id in order.
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        fun build(): AmityPollPostCreator {
            return AmityPollPostCreator(
                targetType,
                targetId,
                text,
                pollId,
                metadata,
                mentionees
            )
        }
    }
}
