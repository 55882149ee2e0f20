/*
 * Converts post DTOs into post flag models, one per DTO, copying only the post ID and the flag
 * value from each DTO.
 */
package com.elvivik.socialcloud.sdk.social.data.post.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag

class PostFlagEntityMapper : EntityMapper<EkoPostDto, EkoPostFlag>() {
    override fun map(list: List<EkoPostDto>): List<EkoPostFlag> {
        return list.map {
            EkoPostFlag(it.postId).apply {
                this.flag = it.flag
            }
        }
    }
}
