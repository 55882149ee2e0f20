/*
 * Turns each comment DTO into a flag entity keyed by its comment id and carrying its flag, keeping
 * input order.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity

class CommentFlagEntityMapper : EntityMapper<EkoCommentDto, EkoCommentFlagEntity>() {

    override fun map(list: List<EkoCommentDto>): List<EkoCommentFlagEntity> =
        list.map { dto ->
            @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
            val commentId = dto.commentId!!
            EkoCommentFlagEntity(commentId).apply {
                flag = dto.flag
            }
        }

}
