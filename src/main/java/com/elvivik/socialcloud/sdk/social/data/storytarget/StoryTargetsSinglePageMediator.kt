/*
 * Drives the one-page network load behind StoryTargetRepository.getStoryTargets. getRequest
 * fetches the given targets through StoryTargetRemoteDataStore. persistResponse saves the DTO with
 * StoryQueryPersister. convertResponseToQueryToken records the resulting target ids under the key
 * built from the same targets list.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryQueryPersister
import com.syvavia.ekosdk.internal.mediator.SinglePageMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.amity.types.ObjectId

class StoryTargetsSinglePageMediator(
    private val targets: List<Pair<AmityStory.TargetType, String>>
) : SinglePageMediator<StoryTargetEntity, StoryQueryDto>(
    129,
    dynamicQueryStreamKeyCreator = StoryTargetsSinglePageKeyCreator(
        targets = targets
    )
) {
    override fun convertResponseToQueryToken(dto: StoryQueryDto): DynamicQueryStreamQueryToken {
        // Each returned target becomes an id through AmityStoryTarget.generateUniqueId. A missing
        // type falls back to "unknown", and a missing public id is replaced by a freshly generated
        // ObjectId hex, so that entry gets a new id on every response. A null storyTargets yields
        // an empty result.
        val result = dto.storyTargets?.map {
            AmityStoryTarget.generateUniqueId(
                targetType = it.targetType ?: "unknown",
                targetId = it.targetPublicId ?: ObjectId.get().toHexString()
            )
        } ?: emptyList()
        // No expiry pair or metadata is attached; the token carries only the key and the id list.
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator = getDynamicQueryStreamKeyCreator(),
            dynamicQueryStreamQueryResultExpiresAtPair = null,
            dynamicQueryStreamMetadata = null,
            result = result
        )
    }

    override fun persistResponse(dto: StoryQueryDto): Completable {
        return StoryQueryPersister().persist(dto)
    }

    override fun getRequest(): Single<StoryQueryDto> {
        return StoryTargetRemoteDataStore().getStoryTargets(
            targets = targets
        )
    }
}
