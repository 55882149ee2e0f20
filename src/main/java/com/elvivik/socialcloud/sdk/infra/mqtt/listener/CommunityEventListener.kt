/*
 * Base for community MQTT listeners: an event is handled only when its first community is already
 * stored locally, and handling persists the whole DTO through CommunityQueryPersister on the io
 * scheduler.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal abstract class CommunityEventListener : MqttEventListener<CommunityListDto>() {
    override fun processEvent(dto: CommunityListDto) {
        // The subscription is not kept, so processEvent returns before persisting finishes; errors
        // are logged, then swallowed.
        CommunityQueryPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }

    override val type: KClass<CommunityListDto>
        get() = CommunityListDto::class

    override fun shouldProcessEvent(dto: CommunityListDto): Boolean {
        // A null community list or id yields false, so the event is skipped.
        return dto.communities?.first()?.communityId?.let { id ->
            CommunityLocalDataStore().hasInLocal(id)
        } == true
    }
}
