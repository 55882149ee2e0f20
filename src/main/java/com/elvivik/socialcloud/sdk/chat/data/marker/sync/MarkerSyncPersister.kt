/*
 * Writes a marker sync response into local storage as one sequential Completable. Sub-channel
 * markers, user sub-channel markers, channel markers (through SaveChannelMarkerUseCase) and user
 * markers are saved in that order. After that, each sub-channel and channel records a hash of its
 * marker. Each step starts only when the one before it completes, so an error ends the chain and
 * no later step runs, including every hash update.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.sync

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.chat.data.marker.channel.ChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.UserSubChannelMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.marker.user.UserMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelRepository
import com.elvivik.socialcloud.sdk.chat.domain.marker.channel.SaveChannelMarkerUseCase
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.MarkerSyncDto

import io.reactivex.rxjava3.core.Completable

internal class MarkerSyncPersister : QueryPersister<MarkerSyncDto>() {

    override fun persist(dto: MarkerSyncDto): Completable {
        // The entity mappers run here, when persist is called and before subscription. The hash
        // steps below are wrapped in fromCallable, so they run only after all four saves complete.
        return SubChannelMarkerLocalDataStore().saveSubChannelMarkers(
            SubChannelMarkerEntityMapper().map(dto.subChannelMarkers)
        )
            .andThen(SubChannelMarkerLocalDataStore().saveUserSubChannelMarkers(UserSubChannelMarkerEntityMapper().map(dto.userSubChannelMarkers)))
            .andThen(SaveChannelMarkerUseCase().execute(ChannelMarkerEntityMapper().map(dto.channelMarkers)))
            .andThen(UserMarkerLocalDataStore().saveUserMarkers(UserMarkerEntityMapper().map(dto.userMarkers)))
            .andThen(Completable.fromCallable {
                // Each hash is the marker's hashCode(), stored against its sub-channel id; the
                // list that map builds is discarded.
                dto.subChannelMarkers.map {
                    SubChannelRepository().updateMarkerHash(it.subChannelId, it.hashCode())
                }
            })
            .andThen(Completable.fromCallable {
                dto.userSubChannelMarkers.map {
                    SubChannelRepository().updateUserMarkerHash(it.subChannelId, it.hashCode())
                }
            })
            .andThen(Completable.fromCallable {
                dto.channelMarkers.map {
                    ChannelRepository().updateMarkerHash(it.channelId, it.hashCode())
                }
            })
    }

}
