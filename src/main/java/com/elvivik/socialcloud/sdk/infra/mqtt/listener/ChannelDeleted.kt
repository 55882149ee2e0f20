/*
 * Handles channel deletion by persisting the event, publishing a ChannelDeleted marker event at
 * once and then publishing a MarkerUpdated event about two seconds later.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class ChannelDeleted : ChannelEventListener() {

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)

        MarkerEventBus.publish(MarkerEvent.ChannelDeleted(getEventName(), dto))
        // MQTT Event Follow-up
        Single.just(true)
                .delay(2, TimeUnit.SECONDS)
                .doOnSuccess {
                    // Runs on RxJava's computation scheduler, which delay uses by default. The
                    // disposable is not kept, so this follow-up cannot be cancelled once
                    // scheduled.
                    MarkerEventBus.publish(MarkerEvent.MarkerUpdated(getEventName()))
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun getEventName(): String = "channel.deleted"
}
