/*
 * Converts a stored PostEntity into the public AmityPost. The target is chosen from targetType,
 * and the payload type is chosen from postDataType. Each known type's payload pulls one id or text
 * field out of the raw JSON data through small helpers that return an empty string when the value
 * is missing. Unrecognised types become a CUSTOM payload. The remaining fields are copied across,
 * with the feed type rebuilt through enumOf and mentionees mapped through a fresh
 * LegacyMentioneeModelMapper.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.mention.LegacyMentioneeModelMapper
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.google.gson.JsonObject

internal class PostModelMapper : ModelMapper<PostEntity, AmityPost>() {

    override fun map(entity: PostEntity): AmityPost {
        return AmityPost(
            entity.postId,
            entity.mid,
            when (AmityPost.TargetType.enumOf(entity.targetType)) {
                // There is no else branch, so these two cases cover every TargetType value; only a
                // community target also carries the poster's id.
                AmityPost.TargetType.COMMUNITY -> AmityPost.Target.COMMUNITY(
                    entity.targetId,
                    entity.postedUserId
                )

                AmityPost.TargetType.USER -> AmityPost.Target.USER(
                    entity.targetId
                )
            },
            entity.parentPostId,
            entity.postedUserId,
            entity.sharedUserId,
            AmityPost.DataType.sealedOf(entity.postDataType),
            when (AmityPost.DataType.sealedOf(entity.postDataType)) {
                // TEXT keeps just the extracted text, while the id-based types below keep both the
                // extracted id and the full raw data; any other type falls to CUSTOM with the raw
                // type string preserved.
                AmityPost.DataType.TEXT -> AmityPost.Data.TEXT(
                    entity.postId,
                    serializeText(entity.data)
                )

                AmityPost.DataType.IMAGE -> AmityPost.Data.IMAGE(
                    entity.postId,
                    serializeImageFileId(entity.data),
                    entity.data
                )

                AmityPost.DataType.FILE -> AmityPost.Data.FILE(
                    entity.postId,
                    serializeFileId(entity.data),
                    entity.data
                )

                // A video payload is keyed by its thumbnail file id, read from thumbnailFileId.
                AmityPost.DataType.VIDEO -> AmityPost.Data.VIDEO(
                    entity.postId,
                    serializeThumbnailFileId(entity.data),
                    entity.data
                )

                AmityPost.DataType.LIVE_STREAM -> AmityPost.Data.LIVE_STREAM(
                    entity.postId,
                    serializeLiveStreamId(entity.data),
                    entity.data
                )

                AmityPost.DataType.POLL -> AmityPost.Data.POLL(
                    entity.postId,
                    serializePollId(entity.data),
                    entity.data
                )

                else -> AmityPost.Data.CUSTOM(
                    entity.postId,
                    AmityPost.DataType.CUSTOM(entity.postDataType),
                    entity.data
                )
            },
            entity.metadata,
            entity.sharedCount,
            reactions = entity.reactions,
            reactionCount = entity.reactionCount,
            commentCount = entity.commentCount,
            flagCount = entity.flagCount,
            childPostIds = entity.childPostIds,
            isDeleted = entity.isDeleted,
            feedType = AmityFeedType.enumOf(entity.feedType),
            mentionees = LegacyMentioneeModelMapper().map(entity.mentionees),
            editedAt = entity.editedAt,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            path = entity.path,
            impression = entity.impression,
            reach = entity.reach
        )
    }

    /**
     * A null object or a missing key yields an empty string, never null; for example
     * {"fileId":"f1"} gives "f1" and {} gives "". asString also converts non-string primitives, so
     * a number 42 becomes "42".
     */
    private fun serializeImageFileId(rawData: JsonObject?) =
        rawData?.get("fileId")?.asString ?: ""

    /**
     * Reads the same fileId key as the image helper, so image and file payloads share one JSON
     * shape for this field.
     */
    private fun serializeFileId(rawData: JsonObject?) =
        rawData?.get("fileId")?.asString ?: ""

    private fun serializeThumbnailFileId(rawData: JsonObject?) =
        rawData?.get("thumbnailFileId")?.asString ?: ""

    private fun serializeLiveStreamId(rawData: JsonObject?) =
        rawData?.get("streamId")?.asString ?: ""

    private fun serializePollId(rawData: JsonObject?) =
        rawData?.get("pollId")?.asString ?: ""

    /**
     * Missing text maps to an empty string, so a text post never has null text.
     */
    private fun serializeText(rawData: JsonObject?) =
        rawData?.get("text")?.asString ?: ""

}
