/*
 * Handles an added comment reaction by setting the reactor's event name to "add" before the same
 * dto goes through the shared persist step.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

internal class CommentReactionAdded : CommentEventListener() {

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        dto.reactor.eventName = "add"
        super.processEvent(dto)
    }

    override fun getEventName(): String = "comment.addReaction"
}
