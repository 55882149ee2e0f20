/*
 * Creates a channel through ChannelRepository and hands back the result only after
 * ChannelComposerUseCase has processed it.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel

import com.elvivik.socialcloud.sdk.api.chat.channel.create.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.ChannelCreateOption
import io.reactivex.rxjava3.core.Single

internal class CreateChannelUseCase {

    /**
     * creationType and option go to the repository unchanged; if it fails, the Single errors and
     * composing never runs.
     */
    fun execute(creationType: AmityChannelCreator.CreationType, option: ChannelCreateOption): Single<AmityChannel> {
        return ChannelRepository().createChannel(creationType, option)
                .map { ChannelComposerUseCase().execute(it) }
    }

}
