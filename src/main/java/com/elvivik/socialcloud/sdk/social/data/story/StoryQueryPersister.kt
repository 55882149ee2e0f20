/*
 * Writes one story query response into local storage and can derive placeholder story targets from
 * story DTOs. persist chains one save per entity kind with andThen, so each save starts only after
 * the previous one completes, and a failing save skips all later ones. Files, users, flags,
 * categories, memberships, communities and targets are stored before the stories themselves.
 * createMissingTargets looks up existing targets through StoryTargetRepository and returns,
 * without saving them, new entities for targets it does not find.
 */
package com.elvivik.socialcloud.sdk.social.data.story

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.dto.social.story.StoryDto
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.category.CategoryEntityMapper
import com.elvivik.socialcloud.sdk.social.data.category.CategoryLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetEntityMapper
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository

import io.reactivex.rxjava3.core.Completable

internal class StoryQueryPersister : QueryPersister<StoryQueryDto>() {

    override fun persist(dto: StoryQueryDto): Completable {
        // A null list in the DTO is treated as empty, so a missing section still lets the chain
        // run to completion.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files ?: emptyList()))
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users ?: emptyList())))
            .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users  ?: emptyList())))
            .andThen(
                CategoryLocalDataStore().saveCategories(
                    CategoryEntityMapper().map(
                        dto.communityCategories ?: emptyList()
                    )
                )
            )
            .andThen(
                CommunityMembershipLocalDataStore().saveMemberships(
                    CommunityMembershipEntityMapper().map(
                        dto.communityUsers ?: emptyList()
                    )
                )
            )
            .andThen(
                CommunityLocalDataStore().saveCommunities(
                    CommunityEntityMapper().map(
                        dto.communities ?: emptyList()
                    )
                )
            )
            .andThen(
                StoryTargetLocalDataStore().saveStoryTarget(
                    StoryTargetEntityMapper().map(
                        dto.storyTargets ?: emptyList()
                    )
                )
            )
            .andThen(
                StoryLocalDataStore().saveStories(
                    StoryEntityMapper().map(
                        dto.stories ?: emptyList()
                    )
                )
            )
    }

    /**
     * Two stories on one unknown target, expiring at 10:00 and at 12:00, yield a single entity
     * carrying 12:00, whichever of them comes first in the list.
     */
    private fun createMissingTargets(stories: List<StoryDto>): List<StoryTargetEntity> {
        val targetMap = mutableMapOf<String, StoryTargetEntity>()
        // A new StoryTargetRepository is created for each story, and a null targetId is looked up
        // as an empty string.
        stories.forEach { story ->
            val previousTarget = StoryTargetRepository().getStoryTarget(
                AmityStory.TargetType.enumOf(story.targetType),
                story.targetId
                    ?: ""
            )
            // Targets the repository already returns are skipped entirely, so the result holds
            // only targets absent from it.
            if (previousTarget == null) {
                val storyTargetEntity = StoryTargetEntity().apply {
                    // A null targetType becomes "unknown" and a null targetId an empty string,
                    // both in the key and in the stored fields, so stories missing the same values
                    // share one key.
                    this.uniqueId = AmityStoryTarget.generateUniqueId(
                        story.targetType ?: "unknown",
                        story.targetId ?: ""
                    )
                    this.targetType = story.targetType ?: "unknown"
                    this.targetId = story.targetId ?: ""
                    this.lastStoryExpiresAt = story.expiresAt
                    // No seen story is recorded for a new target, so the seen expiry stays null,
                    // while updatedAt reuses the story's expiry.
                    this.lastStorySeenExpiresAt = null
                    this.updatedAt = story.expiresAt
                }
                val existingTarget = targetMap[storyTargetEntity.uniqueId]
                if (existingTarget != null) {
                    // keep the target whose latest story expires last
                    storyTargetEntity.lastStoryExpiresAt?.let {
                        // When the new story's expiry is null, the let block is skipped and the
                        // entity already in the map is kept.
                        if (it.isAfter(existingTarget.lastStoryExpiresAt)) {
                            targetMap[storyTargetEntity.uniqueId] = storyTargetEntity
                        }
                    }
                } else {
                    targetMap[storyTargetEntity.uniqueId] = storyTargetEntity
                }
            }
        }
        // The list holds one entity per uniqueId, in the key insertion order of the LinkedHashMap
        // from mutableMapOf.
        return targetMap.values.toList()
    }
}
