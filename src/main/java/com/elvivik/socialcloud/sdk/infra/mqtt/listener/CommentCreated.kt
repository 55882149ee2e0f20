/*
 * Handles comment creation and accepts every event, because the base check would drop a comment
 * that is not yet stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

internal class CommentCreated : CommentEventListener() {

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto) = true

    override fun getEventName(): String = "comment.created"
}
