/*
 * Handles a channel ban event. After the shared persist step, each membership in the event is
 * marked banned through the membership repository. A ChannelBan marker event is published only
 * when the active user's own membership is NONE or BANNED.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.core.MarkerEvent
import com.elvivik.socialcloud.sdk.core.session.eventbus.MarkerEventBus
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ChannelBanned : ChannelEventListener() {

    override fun processEvent(dto: ChannelEventDto) {
        super.processEvent(dto)

        // Each update runs on the io scheduler and is not awaited. The empty error handlers keep
        // failures from reaching RxJava's global error handler.
        dto.channelMembershipDtoList.forEach {
            ChannelMembershipRepository().handleMembershipBanned(it.channelId, it.userId)
                .subscribeOn(Schedulers.io())
                .doOnError { }
                .subscribe({ }, { })
        }


        if(isActiveUserChannelEvent(dto)) {
            MarkerEventBus.publish(MarkerEvent.ChannelBan(getEventName(), dto))
        }
    }

    override fun getEventName(): String = "channel.banned"
}
