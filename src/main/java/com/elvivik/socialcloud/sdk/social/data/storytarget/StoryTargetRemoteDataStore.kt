/*
 * Builds form-style query maps that name story targets and sends them to the story-target query
 * endpoint, returning the server's StoryQueryDto. Each public method wraps map construction in
 * Single.fromCallable, so the map is only built once someone subscribes. It then asks
 * AmityHttpClient for a StoryTargetApi instance and passes the map to queryStoryTargets. The
 * single-target and multi-target paths share the same request and differ only in how the map is
 * built.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget

import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.syvavia.ekosdk.internal.api.AmityHttpClient
import io.reactivex.rxjava3.core.Single

class StoryTargetRemoteDataStore {

    fun getStoryTarget(
        targetType: String,
        targetId: String
    ): Single<StoryQueryDto> {
        return Single.fromCallable {
            buildStoryTargetMap(
                targetType,
                targetId
            )
        }
            .flatMap {
                AmityHttpClient.get(StoryTargetApi::class)
                    .flatMap { api ->
                        api.queryStoryTargets(
                            it
                        )
                    }
            }
    }

    fun getStoryTargets(
        targets: List<Pair<AmityStory.TargetType, String>>
    ): Single<StoryQueryDto> {
        return Single.fromCallable {
            buildStoryTargetsMap(
                targets
            )
        }
            .flatMap {
                AmityHttpClient.get(StoryTargetApi::class)
                    .flatMap { api ->
                        api.queryStoryTargets(
                            it
                        )
                    }
            }
    }

    companion object {
        private fun buildStoryTargetsMap(
            targets: List<Pair<AmityStory.TargetType, String>>
        ): Map<String, String> {
            // Each target adds two entries indexed by its position; for example, two targets
            // produce targets[0][targetType], targets[0][targetId], targets[1][targetType] and
            // targets[1][targetId].
            return mutableMapOf<String, String>().apply {
                targets.forEach {
                    // The type is sent as its apiKey, while the single-target builder below sends
                    // the raw string it was given.
                    put("targets[${targets.indexOf(it)}][targetType]", it.first.apiKey)
                    put("targets[${targets.indexOf(it)}][targetId]", it.second)
                }
            }
        }

        private fun buildStoryTargetMap(
            targetType: String,
            targetId: String
        ): Map<String, String> {
            // A single target always occupies index 0, giving the same key layout as a one-element
            // list in buildStoryTargetsMap.
            return mapOf(
                "targets[0][targetType]" to targetType,
                "targets[0][targetId]" to targetId
            )
        }
    }
}
