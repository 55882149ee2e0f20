/*
 * Base for follow-event listeners: every EkoFollowEventDto is accepted and handed straight to
 * EkoFollowEventPersister, with no scheduler or error handling added here, unlike the community
 * and message bases.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoFollowEventDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowEventPersister
import kotlin.reflect.KClass

internal abstract class FollowEventListener : MqttEventListener<EkoFollowEventDto>() {
    override fun shouldProcessEvent(dto: EkoFollowEventDto): Boolean {
        return true
    }

    override fun processEvent(dto: EkoFollowEventDto) {
        EkoFollowEventPersister.persist(dto)
    }

    override val type: KClass<EkoFollowEventDto>
        get() = EkoFollowEventDto::class
}
