/*
 * Fetches marker changes from the server since a device's last sync time.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.sync

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.MarkerSyncDto

import io.reactivex.rxjava3.core.Single

import org.joda.time.DateTime

internal class MarkerSyncRemoteDataStore {

    fun syncMarkers(deviceLastSyncAt: DateTime?): Single<MarkerSyncDto> {
        val request = MarkerSyncRequest(deviceLastSyncAt)
        // The API comes as a Single, so flatMap chains the call; a null time is passed along
        // unchanged.
        return AmityHttpClient.get(MarkerSyncApi::class)
            .flatMap { it.syncMarkers(request) }
    }
}
