/*
 * Flattens the reactions of post DTOs into reaction entities, each built by
 * ReactionRepository.createMyReaction with the POST reference type and its post's ID.
 */
package com.elvivik.socialcloud.sdk.social.data.post.reaction

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRepository
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

class PostReactionEntityMapper : EntityMapper<EkoPostDto, EkoReactionEntity>() {
    override fun map(list: List<EkoPostDto>): List<EkoReactionEntity> {
        val reactions = arrayListOf<EkoReactionEntity>()
        list.forEach {
            // A DTO whose myReactions is null adds nothing, and a post with two reactions adds two
            // entities in input order. A new ReactionRepository is created for every reaction.
            it.myReactions?.map { reaction ->
                ReactionRepository().createMyReaction(AmityReactionReferenceType.POST, it.postId, reaction)
            }?.let { created ->
                reactions.addAll(created)
            }
        }
        return reactions
    }
}
