/*
 * Streams every channel the repository reports as joined, recomposing the whole list through
 * ChannelComposerUseCase on each emission, with a fresh composer built per channel.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import io.reactivex.rxjava3.core.Flowable

internal class JoinedChannelsGetUseCase {

    fun execute(): Flowable<List<AmityChannel>> {
        return ChannelRepository().getAllJoinedChannels()
                .map { channels -> channels.map { ChannelComposerUseCase().execute(it) } }
    }

}
