package com.elvivik.socialcloud.sdk.api.social.post.create.datatype

import com.elvivik.socialcloud.sdk.model.core.file.AmityFileInfo
import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.syvavia.ekosdk.internal.usecase.post.CreatePostV4UseCase
import com.google.common.collect.FluentIterable
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * class for [AmityPostCreator] that hold all data and attributes of the post to be created
 *
 * @property targetType type of the target
 * @property targetId id of the target (ex community id)
 * @property metadata optional metadata to be sent together with post api call
 * @property mentionees mentioned users in the post
 *
 */
abstract class AmityPostCreator(

    private val targetType: String,

    private val targetId: String,

    private val metadata: JsonObject? = null,

    private val mentionees: List<AmityMentioneeTarget>? = null

) {

    /**
     * Get attachment data type of post
     * @return data type of post
     */
    internal abstract val postDataType: AmityPost.DataType

    /**
     * Text to be saved in post
     */
    internal abstract val text: String

    /**
     * post will be created with post type that would be added to the API call of create post
     */
    open fun isCustomDataType(): Boolean = false

    /**
     * attached file, by default this will be null but can be overridden by any creator class who want to attach files in the post
     */
    open val files: List<AmityFileInfo>? = null

    /**
     * by default post data will only contain 'text' property but creator class can modify this to corresponding result
     * @return json containing data to be sent as data of post creation API call
     */
    open fun composeData(): JsonObject {
        // By default the post data holds only the "text" key. Overrides build a fresh object and
        // must add "text" themselves, as the live stream and poll creators do.
        return JsonObject().run {
            addProperty("text", text)
            this
        }
    }

    /**
     * create post using composed data and post data type
     * @return Single Observable of created [AmityPost]
     */
    fun post(): Single<AmityPost> {
        // A new use case runs on every call, so composeData() and attachments are rebuilt each
        // time. The data type is passed only when isCustomDataType() is true; otherwise null goes
        // in its place.
        return CreatePostV4UseCase()
            .execute(
                targetType,
                targetId,
                composeData(),
                postDataType.takeIf { isCustomDataType() },
                attachments,
                metadata,
                mentionees)
    }

    /**
     * create list of [AmityPostAttachment] based on [files] and [postDataType]
     *
     * @return the [List<AmityPostAttachment>] - null if [files] is null or empty
     */

    private val attachments: List<AmityPostAttachment>?
        get() {
            // Null, not an empty list, goes out when there are no files or the post type is not an
            // attachment type, so any files set on such a creator are dropped.
            return if (files.isNullOrEmpty() || !AmityPost.DataType.isAttachmentType(postDataType.apiKey)) {
                null
            } else {
                // One attachment per file, in list order, each tagged with the post type's apiKey.
                // A null element in files throws here.
                FluentIterable.from(files!!).transform { file -> AmityPostAttachment(file!!.fileId, postDataType.apiKey) }.toList()
            }
        }
}
