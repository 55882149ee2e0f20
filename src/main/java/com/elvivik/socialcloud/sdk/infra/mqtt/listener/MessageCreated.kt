/*
 * Batches message.created events: each DTO is pushed into a relay whose buffer closes every 500 ms
 * or at 100 items. Each non-empty batch is persisted in one call, then each message gets a
 * NewMessage marker event and, when the batch holds its sub-channel, a MessageCreated preview
 * event. Every event is accepted, skipping the base class's local-presence check.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.message.MessageCreatedEventPersister
import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.MessagePreviewEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.MessagePreviewEventBus
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class MessageCreated : MessageEventListener() {

    /**
     * Whichever limit is hit first closes a batch: 30 events within 500 ms form one list; a burst
     * of 250 splits into 100, 100 and 50.
     */
    private val BUFFER_TIME_SPAN_IN_MILLIS = 500L
    private val BUFFER_MAX_COUNT = 100

    private val relay: Relay<MessageQueryDto> = PublishRelay.create()
    /**
     * Timed buffers emit empty lists for quiet windows; this filter drops them.
     */
    private val hasItem = Predicate<List<MessageQueryDto>> { list -> list.isNotEmpty() }
    private val handleItems = Consumer<List<MessageQueryDto>> { list -> handleBufferedItems(list) }

    override val eventName: String = "message.created"

    init {
        // Incoming events are batched by time or count and handled together
        relay
            .buffer(
                BUFFER_TIME_SPAN_IN_MILLIS,
                TimeUnit.MILLISECONDS,
                Schedulers.io(),
                BUFFER_MAX_COUNT,
            )
            .filter(hasItem)
            .doOnNext(handleItems)
            .subscribe()
    }

    override fun shouldProcessEvent(dto: MessageQueryDto): Boolean {
        return true
    }

    /**
     * Only enqueues; the batch is handled once a time or count limit closes it.
     */
    override fun processEvent(dto: MessageQueryDto) {
        relay.accept(dto)
    }

    private fun handleBufferedItems(list: List<MessageQueryDto>) {
        MessageCreatedEventPersister()
            .persist(list)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})

        list.map { it.messages }.map {
            it.map { dto ->
                MarkerEventBus.publish(MarkerEvent.NewMessage(dto))

                // The sub-channel is searched across every DTO in the batch; the first match wins,
                // and a message without a match gets no preview event.
                list
                    .map { it.subChannels }
                    .mapNotNull { it.find { c -> c.subChannelId == dto.subChannelId } }
                    .firstOrNull()
                    ?.let { subChannel ->
                        MessagePreviewEventBus.publish(
                            MessagePreviewEvent.MessageCreated(
                                dto,
                                subChannel
                            )
                        )
                    }
            }
        }
    }
}
