/*
 * Saves a page of queried channels after first fetching read markers for the channels whose type
 * supports marker sync.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.marker.channel.ChannelMarkerRepository
import com.elvivik.socialcloud.sdk.core.MarkerSyncEngine
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.persister.DtoPersister
import io.reactivex.rxjava3.core.Completable

class ChannelQueryDtoPersister: DtoPersister<ChannelQueryDto> {
    override fun persistDto(dto: ChannelQueryDto): Completable {
        val supportedChannelIds = dto.channelDtoList.filter {
            MarkerSyncEngine.isMarkerSyncSupport(it.type)
        }.map { it.channelId }

        val fetchChannelReadMarker = ChannelMarkerRepository().fetchChannelMarker(supportedChannelIds)
            // a failed marker fetch still lets the channels be persisted
            .onErrorComplete()

        // andThen runs the channel persist only after the marker fetch completes, so markers are
        // requested before any channel is written.
        return fetchChannelReadMarker.andThen(ChannelQueryPersister().persist(dto))
    }
}
