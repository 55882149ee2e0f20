/*
 * Joins the channel by id through ChannelRepository and emits it composed by
 * ChannelComposerUseCase; a failed join errors the Single.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import io.reactivex.rxjava3.core.Single

internal class JoinChannelUseCase {

    fun execute(channelId: String): Single<AmityChannel> {
        return ChannelRepository().joinChannel(channelId)
                .map { ChannelComposerUseCase().execute(it) }
    }

}
