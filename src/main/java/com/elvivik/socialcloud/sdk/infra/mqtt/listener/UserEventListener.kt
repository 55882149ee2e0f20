/*
 * Base for listeners whose payload is a user list; subclasses supply the event name. A payload is
 * handled only if its first user is stored locally, and handling maps it through
 * EkoUserListMapper.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserListMapper
import kotlin.reflect.KClass

abstract class UserEventListener : MqttEventListener<EkoUserListDto>() {
    override fun getType(): KClass<EkoUserListDto> {
        return EkoUserListDto::class
    }

    override fun processEvent(dto: EkoUserListDto) {
        EkoUserListMapper.MAPPER.map(dto)
    }

    override fun shouldProcessEvent(dto: EkoUserListDto): Boolean {
        // Only process events for users already stored locally
        val userId = dto.users?.first()?.userId
        return userId?.let { UserRepository().hasInLocal(it) } ?: false
    }
}
