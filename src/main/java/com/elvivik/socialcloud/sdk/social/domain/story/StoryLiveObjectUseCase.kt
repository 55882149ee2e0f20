/*
 * Plugs stories into the generic LiveObjectUseCase. StoryRepository supplies the entities,
 * tombstones use the STORY type, and every model passed to composeModel is filled in by
 * StoryComposerUseCase.
 */
package com.elvivik.socialcloud.sdk.social.domain.story

import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.entity.social.story.StoryEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory
import com.elvivik.socialcloud.sdk.social.data.story.StoryRepository
import com.syvavia.ekosdk.internal.TombstoneModelType
import com.syvavia.ekosdk.internal.usecase.LiveObjectUseCase

internal class StoryLiveObjectUseCase : LiveObjectUseCase<StoryEntity, AmityStory>() {

    override fun createRepository(): AmityObjectRepository<StoryEntity, AmityStory> = StoryRepository()

    override fun tombstoneModelType() = TombstoneModelType.STORY

    override fun composeModel(model: AmityStory): AmityStory = StoryComposerUseCase().execute(model)

}
