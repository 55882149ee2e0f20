/*
 * Moves channel marker data between the remote store and the local database. Fetching takes one of
 * two paths: in consistent mode it pulls sub-channel unread info, and otherwise it queries channel
 * markers and passes the reply to ChannelMarkerQueryPersister. Marking a channel as read sends the
 * request remotely and persists the reply through the same persister. Saving first removes the
 * sub-channel entries of deleted channels and then stores all the markers. Each call creates new
 * data-store instances, so no state is kept between calls.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.channel

import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.marker.subchannel.SubChannelMarkerRepository
import com.elvivik.socialcloud.sdk.core.CoreClient
import com.syvavia.ekosdk.internal.ChannelMarkerEntity
import com.syvavia.ekosdk.internal.ChannelUnreadInfoEntity
import io.reactivex.rxjava3.core.Completable

internal class ChannelMarkerRepository {

    /**
     * Fetches channel markers when unread counts are enabled and there are channel ids:
     * - Consistent mode: fetches sub-channel unread info, ignoring errors
     * - Otherwise: queries channel markers remotely and persists the result
     */
    fun fetchChannelMarker(channelIds: List<String>): Completable {
        return if (CoreClient.isUnreadCountEnable && channelIds.isNotEmpty()) {
            if (CoreClient.isConsistentMode) {
                // Consistent mode: fetch sub-channel unread info
                val subChannelMarkerRepository = SubChannelMarkerRepository()
                subChannelMarkerRepository.fetchSubChannelUnreadInfo(channelIds)
                    .onErrorComplete()
            } else {
                // Query channel markers and persist them
                ChannelMarkerRemoteDataStore()
                    .queryChannelMarkers(channelIds)
                    .flatMapCompletable {
                        // The markers are written only after the remote query succeeds, and a
                        // query error passes unchanged to the subscriber.
                        ChannelMarkerQueryPersister().persist(it)
                    }
            }
        } else {
            Completable.complete()
        }
    }

    /**
     * Passes through the nullable result of the local store, read at once without any
     * subscription.
     */
    fun getChannelMarker(channelId: String): ChannelMarkerEntity? {
        return ChannelMarkerLocalDataStore().getChannelMarker(channelId)
    }

    fun getChannelUnreadInfo(channelId: String): ChannelUnreadInfoEntity? {
        return ChannelMarkerLocalDataStore().getChannelUnreadInfo(channelId)
    }

    /**
     * Stores the server's reply to the read request, so the local unread state comes from that
     * reply rather than being set on the device.
     */
    fun markChannelAsRead(channelId: String): Completable {
        return ChannelMarkerRemoteDataStore()
            .markChannelAsRead(channelId)
            .flatMapCompletable {
                ChannelMarkerQueryPersister().persist(it)
            }
    }

    fun saveChannelMarkers(channelMarkers: List<ChannelMarkerEntity>): Completable {
        return Completable.fromAction {
            // A failure while removing sub-channel entries is swallowed by onErrorComplete, so the
            // marker save below still runs, deleted markers included.
            val deleted = channelMarkers.filter { it.isDeleted }
            deleted.forEach {
                // Remove sub-channels of deleted channels
                SubChannelMarkerLocalDataStore().deleteSubChannelByChannelId(it.channelId)
            }
        }.onErrorComplete()
            .andThen(ChannelMarkerLocalDataStore().saveChannelMarkers(channelMarkers))
    }

    /**
     * Unlike saveChannelMarkers, this calls the save directly on the caller's thread instead of
     * wrapping it in a Completable.
     */
    fun saveChannelUnreadInfo(channelUnreadInfos: List<ChannelUnreadInfoEntity>) {
        ChannelMarkerLocalDataStore().saveChannelUnreadInfo(channelUnreadInfos)
    }

}
