/*
 * Loads channels by id, composes each, and drops those whose membership reports a ban, rebuilding
 * the list on every emission from ChannelRepository.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import io.reactivex.rxjava3.core.Flowable

internal class GetChannelsUseCase {

    fun execute(channelIds: List<String>): Flowable<List<AmityChannel>> {
        return ChannelRepository().getChannels(channelIds)
                .map { channels ->
                    val channelComposerUseCase = ChannelComposerUseCase()
                    channels.map { channelComposerUseCase.execute(it) }
                }
                .map {
                    ArrayList<AmityChannel>().apply {
                        it.forEach {
                            try {
                                // Blocks for the first membership value; of channels A, B and C
                                // with B banned, only A and C remain.
                                if (!it.membership().getMyMembership().blockingFirst().isBanned) {
                                    add(it)
                                }
                            }catch (e:Exception) {
                                // A failed lookup keeps the channel.
                                add(it)
                            }
                        }
                    }
                }

    }

}
