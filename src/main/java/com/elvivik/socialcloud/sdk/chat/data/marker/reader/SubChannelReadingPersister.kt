/*
 * Writes a SubChannelMarkingDto returned by the reader endpoints into local storage. Sub-channel,
 * user sub-channel, channel and user markers are mapped to entities and saved. Then the hashCode
 * of each marker is recorded on its sub-channel or channel. persist builds a single Completable
 * chain, so these steps run strictly in that order once it is subscribed.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.reader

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
import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkingDto
import io.reactivex.rxjava3.core.Completable

internal class SubChannelReadingPersister : QueryPersister<SubChannelMarkingDto>() {
    override fun persist(dto: SubChannelMarkingDto): Completable {
        val subChannelMarkersCompletable = SubChannelMarkerLocalDataStore().saveSubChannelMarkers(
            SubChannelMarkerEntityMapper().map(dto.subChannelMarkers)
        )

        val userSubChannelMarkersCompletable =
            SubChannelMarkerLocalDataStore().saveUserSubChannelMarkers(
                UserSubChannelMarkerEntityMapper().map(dto.userSubChannelMarkers)
            )

        val channelMarkersCompletable = SaveChannelMarkerUseCase().execute(
            ChannelMarkerEntityMapper().map(dto.channelMarkers)
        )

        val userMarkersCompletable = UserMarkerLocalDataStore().saveUserMarkers(
            UserMarkerEntityMapper().map(dto.userMarkers)
        )

        // fromCallable defers the hash loops until the chain reaches them, rather than running
        // them while persist assembles the chain.
        val updateSubChannelMarkerHashesCompletable = Completable.fromCallable {
            updateSubChannelMarkerHashes(dto)
        }

        val updateUserSubChannelMarkerHashesCompletable = Completable.fromCallable {
            updateUserSubChannelMarkerHashes(dto)
        }

        val updateChannelMarkerHashesCompletable = Completable.fromCallable {
            updateChannelMarkerHashes(dto)
        }

        // andThen subscribes each step only after the previous one completes, so hashes are
        // recorded only after all four saves succeed. An error from any step ends the chain and
        // skips the remaining steps.
        return subChannelMarkersCompletable
            .andThen(userSubChannelMarkersCompletable)
            .andThen(channelMarkersCompletable)
            .andThen(userMarkersCompletable)
            .andThen(updateSubChannelMarkerHashesCompletable)
            .andThen(updateUserSubChannelMarkerHashesCompletable)
            .andThen(updateChannelMarkerHashesCompletable)
    }

    /**
     * Stores each sub-channel marker's hashCode() against its subChannelId. An empty list leaves
     * the repository untouched.
     */
    private fun updateSubChannelMarkerHashes(markingDto: SubChannelMarkingDto) {
        markingDto.subChannelMarkers.forEach {
            SubChannelRepository().updateMarkerHash(it.subChannelId, it.hashCode())
        }
    }

    /**
     * User sub-channel marker hashes go to a separate field through updateUserMarkerHash.
     */
    private fun updateUserSubChannelMarkerHashes(markingDto: SubChannelMarkingDto) {
        markingDto.userSubChannelMarkers.forEach {
            SubChannelRepository().updateUserMarkerHash(it.subChannelId, it.hashCode())
        }
    }

    /**
     * Channel markers are keyed by channelId, so the hash lands on the channel rather than on a
     * sub-channel.
     */
    private fun updateChannelMarkerHashes(markingDto: SubChannelMarkingDto) {
        markingDto.channelMarkers.forEach {
            ChannelRepository().updateMarkerHash(it.channelId, it.hashCode())
        }
    }
}
