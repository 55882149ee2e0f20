/*
 * Paging token for community queries. It packs keyword, categoryId, filter, sortBy and isDeleted
 * into the AmityQueryToken query map, and passes ids and the next and previous cursors through.
 */
package com.syvavia.ekosdk.internal.data.model

import co.amity.rxremotemediator.AmityQueryToken

/**
 * isDeleted defaults to false, so deleted communities are left out unless a caller asks for them.
 */
class CommunityQueryToken(keyword: String, categoryId: String, filter: String, sortBy: String, isDeleted: Boolean = false, next: String? = null, previous: String? = null, ids: List<String> = emptyList()) : AmityQueryToken(
    mapOf(
        "keyword" to keyword,
        "categoryId" to categoryId,
        "filter" to filter,
        "sortBy" to sortBy,
        "isDeleted" to isDeleted
    ),
    ids,
    next,
    previous
)
