/*
 * Writes a read-users query result to local storage as a single ordered Completable. Users come
 * first if present, then message markers and sub-channel markers, and last the marker hashes on
 * messages and sub-channels. Each andThen step waits for the one before it, so a failed save stops
 * the later steps.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.readuser

import com.elvivik.socialcloud.sdk.chat.data.marker.message.MessageMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.message.MessageMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.user.UserListPersister
import com.syvavia.ekosdk.internal.api.dto.MessageReadUsersQueryDto
import io.reactivex.rxjava3.core.Completable

class MessageReadUsersPersister : QueryPersister<MessageReadUsersQueryDto>() {

    override fun persist(dto: MessageReadUsersQueryDto): Completable {
        // A missing user list is replaced by Completable.complete(). Marker mapping happens
        // eagerly when persist builds the chain.
        return (dto.users?.let { UserListPersister().persist(it) }
            ?: Completable.complete())
                .andThen(MessageMarkerLocalDataStore().saveMessageMarkers(MessageMarkerEntityMapper().map(dto.messageMarkers)))
                .andThen(SubChannelMarkerLocalDataStore().saveSubChannelMarkers(SubChannelMarkerEntityMapper().map(dto.subChannelMarkers)))
                .andThen(Completable.fromCallable { updateMessageMarkerHashes(dto) })
                .andThen(Completable.fromCallable { updateSubChannelMarkerHashes(dto) })
    }

    private companion object {
        /**
         * For every sub-channel marker, its hashCode becomes the stored marker hash for that
         * sub-channel id.
         */
        fun updateSubChannelMarkerHashes(dto: MessageReadUsersQueryDto) {
            dto.subChannelMarkers.forEach {
                SubChannelRepository().updateMarkerHash(it.subChannelId, it.hashCode())
            }
        }

        /**
         * Called after the marker saves; each message marker's hashCode is written as its
         * message's marker hash.
         */
        fun updateMessageMarkerHashes(dto: MessageReadUsersQueryDto) {
            dto.messageMarkers.forEach {
                MessageRepository().updateMarkerHash(it.messageId, it.hashCode())
            }
        }
    }
}
