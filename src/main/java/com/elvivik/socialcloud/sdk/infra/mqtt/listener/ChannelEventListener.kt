/*
 * Shared base for listeners of ChannelEventDto events. Subclasses call processEvent through super
 * to persist the event in the background and then publish their own marker events.
 * isActiveUserChannelEvent lets them react only when the current user's membership in the event is
 * gone.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelEventPersister
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelLocalDataStore
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal abstract class ChannelEventListener : MqttEventListener<ChannelEventDto>() {

    override fun processEvent(dto: ChannelEventDto) {
        // Persistence runs on the io scheduler and is not awaited, so callers continue at once.
        // The empty handlers swallow its errors.
        ChannelEventPersister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: ChannelEventDto): Boolean {
        // Don't process any PATCHED data for channels which we don't have in our cache
        // e.g. channels which have not yet been loaded
        return dto.channelDtoList?.first()?.channelId?.let {
            ChannelLocalDataStore().hasInLocal(it)
        } ?: false
    }

    override fun getType(): KClass<ChannelEventDto> = ChannelEventDto::class

    /**
     * True when any membership entry belongs to the current user and carries the NONE or BANNED
     * key, for example when this user is banned or removed.
     */
    internal fun isActiveUserChannelEvent(dto: ChannelEventDto): Boolean {
        val userId = CoreClient.getUserId()
        return dto.channelMembershipDtoList.any {
            (it.membership == AmityMembershipType.NONE.apiKey
                || it.membership == AmityMembershipType.BANNED.apiKey)
                    && it.userId == userId
        }
    }


}
