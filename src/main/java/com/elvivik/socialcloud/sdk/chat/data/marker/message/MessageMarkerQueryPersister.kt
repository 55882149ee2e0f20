/*
 * Stores the result of a message marker query. Each DTO list is mapped and saved in a fixed order:
 * message, sub-channel, user sub-channel, channel and then user markers. After that, the hash of
 * every marker DTO is written onto its message, sub-channel or channel record. The steps are
 * joined with andThen, so each starts only after the one before completes, and an error at any
 * step ends the chain.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.message

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.marker.channel.ChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.UserSubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.chat.domain.marker.channel.SaveChannelMarkerUseCase
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.MessageMarkerQueryDto
import io.reactivex.rxjava3.core.Completable

internal class MessageMarkerQueryPersister : QueryPersister<MessageMarkerQueryDto>() {
    override fun persist(dto: MessageMarkerQueryDto): Completable {
        // Uses the plain bulk save rather than saveAndUpdatePreviousMessageMarkers, so the counts
        // on earlier markers are left unchanged here.
        return MessageMarkerLocalDataStore().saveMessageMarkers(MessageMarkerEntityMapper().map(dto.messageMarkers))
            .andThen(
                SubChannelMarkerLocalDataStore().saveSubChannelMarkers(
                    SubChannelMarkerEntityMapper().map(dto.subChannelMarkers)
                )
            )
            .andThen(SubChannelMarkerLocalDataStore().saveUserSubChannelMarkers(
                UserSubChannelMarkerEntityMapper().map(dto.userSubChannelMarkers)))
            .andThen(
                SaveChannelMarkerUseCase().execute(
                    ChannelMarkerEntityMapper().map(dto.channelMarkers)
                )
            ).andThen(
                UserMarkerLocalDataStore().saveUserMarkers(
                    UserMarkerEntityMapper().map(dto.userMarkers)
                )
            )
            .andThen(
                Completable.fromCallable {
                    // Hashes are written only after every entity save has completed, so a save
                    // that fails leaves the old hashes in place.
                    persistMessageMarkerHashes(dto)
                })
            .andThen(
                Completable.fromCallable {
                    persistSubChannelMarkerHashes(dto)
                }
            ).andThen(Completable.fromCallable {
                persistUserSubChannelMarkerHashes(dto)
            }
            ).andThen(Completable.fromCallable {
                persistChannelMarkerHashes(dto)
            }
            )
    }

    companion object {
        private fun persistChannelMarkerHashes(dto: MessageMarkerQueryDto) = dto.channelMarkers.map {
            // The DTO's hashCode is stored as the channel's marker hash, and the list that map
            // builds is ignored by fromCallable.
            ChannelRepository().updateMarkerHash(it.channelId, it.hashCode())
        }

        private fun persistUserSubChannelMarkerHashes(dto: MessageMarkerQueryDto) = dto.userSubChannelMarkers.map {
            // User sub-channel hashes go through updateUserMarkerHash, kept apart from the
            // sub-channel marker hash written by the next helper.
            SubChannelRepository().updateUserMarkerHash(it.subChannelId, it.hashCode())
        }

        private fun persistSubChannelMarkerHashes(dto: MessageMarkerQueryDto) = dto.subChannelMarkers.map {
            SubChannelRepository().updateMarkerHash(it.subChannelId, it.hashCode())
        }

        private fun persistMessageMarkerHashes(dto: MessageMarkerQueryDto) = dto.messageMarkers.map {
            MessageRepository().updateMarkerHash(it.messageId, it.hashCode())
        }
    }
}
