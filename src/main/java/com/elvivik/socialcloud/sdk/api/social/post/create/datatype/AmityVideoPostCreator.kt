/*
 * Describes a video post: the builder gathers target, text, videos, metadata and mentions, and
 * build() passes them to the private constructor, which hands target, metadata and mentions to
 * AmityPostCreator and keeps text and videos for the overrides that report the files, the VIDEO
 * data type and the text.
 */
package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.model.core.file.AmityVideo
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject

class AmityVideoPostCreator private constructor(
    targetType: String,
    targetId: String,
    private val text: String,
    private val videos: List<AmityVideo>,
    metadata: JsonObject?,
    mentionees: List<AmityMentioneeTarget>?
) : AmityPostCreator(targetType, targetId, metadata, mentionees) {

    override fun getFiles(): List<AmityVideo> {
        return videos
    }

    override fun getPostDataType(): AmityPost.DataType {
        return AmityPost.DataType.VIDEO
    }

    override fun getText(): String {
        return text
    }

    class Builder {

        /**
         * targetType, targetId and videos have internal setters only, so callers outside the
         * module can set just text, mentions and metadata.
         */
        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""
        private var videos: List<AmityVideo> = ArrayList()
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

        fun mentionUsers(userIds: List<String>): Builder {
            // Replaces any earlier mentions with one USER target holding all the IDs:
            // mentionUsers(listOf("a", "b")) yields one target with two IDs, and a second call
            // discards the first list.
            this.mentionees = listOf(AmityMentioneeTarget(AmityMentionType.USER.apiKey, userIds))
            return this
        }

        internal fun videos(vararg videos: AmityVideo): Builder {
            this.videos = videos.asList()
            return this
        }

        fun metadata(metadata: JsonObject): Builder {
            this.metadata = metadata
            return this
        }

        /**
         * Nothing is validated here; unset fields reach the constructor with their defaults.
         */
        fun build(): AmityVideoPostCreator {
            return AmityVideoPostCreator(targetType, targetId, text, videos, metadata, mentionees)
        }
    }
}
