/*
 * Sends analytics batches and queries viewer lists over HTTP. Each call first obtains the
 * AnalyticsApi service from AmityHttpClient and chains the request with flatMap, so the request
 * runs only once that service is available.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

class AnalyticsRemoteDataStore {

    fun sendAnalyticsEvents(request: SendAnalyticsEventsRequest): Single<JsonObject> {
        return AmityHttpClient.get(AnalyticsApi::class)
            .flatMap {
                it.sendAnalytics(
                    request
                )
            }
    }

    /**
     * POST uses the post-reach endpoint, and any other viewed type uses the story-seen endpoint;
     * limit and token are passed through unchanged, including null.
     */
    fun getReachUsers(viewableItemType: AmityViewedType, viewableItemId: String, limit: Int?, token: String?): Single<EkoUserListDto> =
        AmityHttpClient.get(AnalyticsApi::class)
            .flatMap {
                if (viewableItemType == AmityViewedType.POST) {
                    it.queryPostReachUsers(viewableItemId, limit, token)
                } else {
                    it.queryStorySeenUsers(viewableItemId, limit, token)
                }
            }
}
