/*
 * Carries fields for updating a post: its id, Gson data and metadata objects, mentioned targets
 * and attachments; every field is nullable and defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.model.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.model.social.post.AmityPostAttachment
import com.google.gson.JsonObject

data class PostUpdateRequest(
        val postId: String? = null,
        val data: JsonObject? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null,
        val attachments: List<AmityPostAttachment>? = null
)
