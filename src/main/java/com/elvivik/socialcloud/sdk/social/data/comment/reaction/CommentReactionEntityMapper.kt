/*
 * Builds the current user's reaction entities from comment DTOs. Each entry in a comment's
 * myReactions becomes one entity that references that comment, and all of them are flattened into
 * one list in input order.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.reaction

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoCommentDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class CommentReactionEntityMapper : EntityMapper<EkoCommentDto, EkoReactionEntity>() {

    override fun map(list: List<EkoCommentDto>): List<EkoReactionEntity> {
        val reactionEntities = arrayListOf<EkoReactionEntity>()
        // Comments whose myReactions is null add nothing, so a list with no reactions yields an
        // empty result. A new ReactionRepository is created for each reaction.
        list.forEach { comment ->
            comment.myReactions?.map { myReaction ->
                ReactionRepository().createMyReaction(
                    AmityReactionReferenceType.COMMENT,
                    comment.commentId,
                    myReaction
                )
            }?.let { myReactionEntities: List<EkoReactionEntity> ->
                reactionEntities.addAll(myReactionEntities)
            }
        }
        return reactionEntities
    }
}
