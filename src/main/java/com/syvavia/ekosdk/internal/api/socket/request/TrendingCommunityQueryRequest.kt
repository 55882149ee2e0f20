/*
 * Socket request that reuses the community query options and always targets one fixed, versioned
 * method name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class TrendingCommunityQueryRequest(
        var options: CommunityQueryRequest.CommunityQueryOptions = CommunityQueryRequest.CommunityQueryOptions()

) : SocketRequest {

    /**
     * This constant fulfils the SocketRequest contract, so every instance names the same method
     * whatever its options hold.
     */
    override fun method(): String = "v3/community.getTopTrendingList"
}
