/*
 * Retrofit declarations for the message-feed marker endpoints, where each sub-channel id fills the
 * messageFeedId path segment. Start, stop and batch reading use POST and return a
 * SubChannelMarkingDto. Delivery and read marking use PUT, and only mark-read's response is typed
 * as Unit.
 */
package com.elvivik.socialcloud.sdk.chat.data.marker.reader

import com.syvavia.ekosdk.internal.api.dto.SubChannelMarkingDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface MessageReaderApi {
    @POST("api/v1/markers/message-feeds/{messageFeedId}/start-reading")
    fun startSubChannelReading(@Path("messageFeedId") subChannelId: String): Single<SubChannelMarkingDto>

    @POST("api/v1/markers/message-feeds/{messageFeedId}/stop-reading")
    fun stopSubChannelReading(@Path("messageFeedId") subChannelId: String): Single<SubChannelMarkingDto>

    /**
     * The ids travel in the body rather than the path, so one call covers several sub-channels.
     */
    @POST("api/v1/markers/message-feeds/reading")
    fun readSubChannel(@Body request: ReadSubChannelRequest): Single<SubChannelMarkingDto>

    @PUT("api/v1/markers/message-feeds/{messageFeedId}/mark-delivering")
    fun markMessageDelivered(
        @Path("messageFeedId") subChannelId: String,
        @Body request: MarkMessageDeliveredRequest
    ): Single<SubChannelMarkingDto>

    @PUT("/api/v1/markers/message-feeds/{messageFeedId}/mark-read")
    fun markMessageRead(
        @Path("messageFeedId") subChannelId: String,
        @Body request: MarkMessageReadRequest
    ): Single<Unit>
}
