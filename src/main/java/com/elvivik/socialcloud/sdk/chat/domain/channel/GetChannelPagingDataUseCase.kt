/*
 * Streams pages of channels that match the type, filter, tag and deletion criteria from
 * ChannelRepository, running every paged item through ChannelComposerUseCase on a background
 * executor.
 */
package com.elvivik.socialcloud.sdk.chat.domain.channel

import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.Executors

internal class GetChannelPagingDataUseCase {

    private companion object {
        /**
         * Lives in the companion, so every instance shares this one thread and composes items
         * serially.
         */
        val composerExecutor = Executors.newSingleThreadExecutor()
    }

    fun execute(isDeleted: Boolean?,
                types: Set<AmityChannel.Type>,
                filter: AmityChannelFilter,
                includingTags: AmityTags,
                excludingTags: AmityTags): Flowable<PagingData<AmityChannel>> {
        // isDeleted goes last here and is passed on as given, null included.
        return ChannelRepository()
                .getChannelPagingData(types, filter, includingTags, excludingTags, isDeleted)
                .map { pagingData -> pagingData.map(composerExecutor) { ChannelComposerUseCase().execute(it) } }
    }

}
