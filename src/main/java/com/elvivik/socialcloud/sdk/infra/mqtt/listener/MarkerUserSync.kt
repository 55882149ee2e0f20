/*
 * Persists every marker.user-sync event through MarkerUserSyncPersister on the io scheduler, with
 * no local-presence check.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.marker.sync.MarkerUserSyncPersister
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.MarkerUserSyncDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal class MarkerUserSync : MqttEventListener<MarkerUserSyncDto>() {
    override val eventName: String = "marker.user-sync"

    override val type: KClass<MarkerUserSyncDto>
        get() = MarkerUserSyncDto::class

    override fun shouldProcessEvent(dto: MarkerUserSyncDto): Boolean {
        return true
    }

    override fun processEvent(dto: MarkerUserSyncDto) {
        // The subscription is not kept; doOnError logs failures and the empty error handler
        // swallows them, so a failed persist never reaches the caller.
        MarkerUserSyncPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }
}
