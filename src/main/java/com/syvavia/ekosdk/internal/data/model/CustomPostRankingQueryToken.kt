/*
 * Paging token for the global feed, handing a new GlobalFeedKeyCreator plus next, previous and ids
 * to QueryStreamQueryToken.
 */
package com.syvavia.ekosdk.internal.data.model

import com.syvavia.ekosdk.internal.keycreator.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

class CustomPostRankingQueryToken(
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()
) : QueryStreamQueryToken(
    GlobalFeedKeyCreator(),
    next,
    previous,
    ids
)
