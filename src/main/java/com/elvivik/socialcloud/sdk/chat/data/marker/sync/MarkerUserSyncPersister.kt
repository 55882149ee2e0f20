/*
 * Saves a user-level marker sync response locally as one sequential Completable. It saves user
 * sub-channel markers, then channel markers through SaveChannelMarkerUseCase, then user markers,
 * and then updates hashes on the sub-channel and channel repositories. Unlike the full marker sync
 * persister, it saves no sub-channel marker list. Each andThen step waits for the previous one, so
 * a failure skips all later writes and hashes.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.sync

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.marker.channel.ChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.UserSubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.chat.domain.marker.channel.SaveChannelMarkerUseCase
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.MarkerUserSyncDto

import io.reactivex.rxjava3.core.Completable

internal class MarkerUserSyncPersister : QueryPersister<MarkerUserSyncDto>() {

    override fun persist(dto: MarkerUserSyncDto): Completable {
            // Mapping runs eagerly when persist is called; only the fromCallable hash steps wait
            // until the saves finish.
            return SubChannelMarkerLocalDataStore().saveUserSubChannelMarkers(
                UserSubChannelMarkerEntityMapper().map(
                    dto.userSubChannelMarkers
                )
            )
                .andThen(SaveChannelMarkerUseCase().execute(ChannelMarkerEntityMapper().map(dto.channelMarkers)))
                .andThen(
                    UserMarkerLocalDataStore().saveUserMarkers(
                        UserMarkerEntityMapper().map(
                            dto.userMarkers
                        )
                    )
                )
                .andThen(Completable.fromCallable {
                    dto.userSubChannelMarkers.map {
                        SubChannelRepository().updateMarkerHash(it.subChannelId, it.hashCode())
                    }
                })
                .andThen(Completable.fromCallable {
                    // Stores each user sub-channel marker's hashCode() as that sub-channel's user
                    // marker hash.
                    dto.userSubChannelMarkers.map {
                        SubChannelRepository().updateUserMarkerHash(it.subChannelId, it.hashCode())
                    }
                })
                .andThen(Completable.fromCallable {
                    // Channel hashes come last and use each channel marker's hashCode(), keyed by
                    // channel id.
                    dto.channelMarkers.map {
                        ChannelRepository().updateMarkerHash(it.channelId, it.hashCode())
                    }
                })
        }

}
