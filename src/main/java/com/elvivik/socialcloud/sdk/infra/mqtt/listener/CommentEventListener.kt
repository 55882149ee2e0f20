/*
 * Shared base for comment event listeners. Events are accepted only for comments already stored
 * locally, and accepted ones go to CommentEventPersister on the io scheduler.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.social.data.comment.CommentEventPersister
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal abstract class CommentEventListener : MqttEventListener<EkoCommentAndUserListDto>() {

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        // Not awaited: processEvent returns before the write finishes. The empty error handlers
        // keep failures away from RxJava's global error handler.
        CommentEventPersister().persist(dto)
                .subscribeOn(Schedulers.io())
                .doOnError { }
                .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        // Only the first comment's id is checked. A null or empty list or a null id gives false.
        return dto.comments?.firstOrNull()?.commentId?.let {
            CommentLocalDataStore().hasInLocal(it)
        } ?: false
    }

    override fun getType(): KClass<EkoCommentAndUserListDto> = EkoCommentAndUserListDto::class
}
