/*
 * Community list query that carries an optional paging token, which is null unless one is set.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.syvavia.ekosdk.internal.data.model.CommunityQueryToken

internal data class CommunityListQueryDto(
    var paging: CommunityQueryToken? = null,
) : CommunityListDto()
