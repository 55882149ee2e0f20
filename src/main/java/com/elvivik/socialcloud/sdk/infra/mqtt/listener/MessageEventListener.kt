/*
 * Base for message listeners: an event is handled only when its first message is already stored
 * locally, and handling persists the whole DTO through MessageEventPersister on the io scheduler,
 * logging and then swallowing errors.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.message.MessageEventPersister
import com.elvivik.socialcloud.sdk.chat.data.message.MessageLocalDataStore
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal abstract class MessageEventListener : MqttEventListener<MessageQueryDto>() {
    override fun processEvent(dto: MessageQueryDto) {
        MessageEventPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: MessageQueryDto) : Boolean {
        // A null message list or id yields false, skipping the event.
        return dto.messages?.first()?.messageId?.let { id ->
            MessageLocalDataStore().hasInLocal(id)
        } == true
    }

    override val type: KClass<MessageQueryDto>
        get() = MessageQueryDto::class
}
