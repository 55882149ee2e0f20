/*
 * Converts follow DTOs to follow status entities one at a time through EkoFollowMapper.MAPPER,
 * keeping list order and size, and an empty list gives an empty list.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoFollowDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowMapper
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

internal class FollowEntityMapper : EntityMapper<List<EkoFollowDto>, List<EkoUserFollowStatusEntity>>() {

    override fun map(list: List<EkoFollowDto>): List<EkoUserFollowStatusEntity> {
        return list.map { EkoFollowMapper.MAPPER.map(it) }
    }
}
