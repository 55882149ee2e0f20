/*
 * Writes one membership query response to the local database as a single Completable chain: files,
 * then users, then memberships, then channels. Each andThen step subscribes only after the
 * previous one completes, and an error ends the chain, so any later steps are skipped.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelLocalDataStore
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto

import io.reactivex.rxjava3.core.Completable

internal class ChannelMembershipQueryPersister: QueryPersister<ChannelMembershipQueryDto>() {

    override fun persist(dto: ChannelMembershipQueryDto): Completable {
        val saveFileAndUser = FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .andThen(
                UserLocalDataStore().saveUsers(
                    UserEntityMapper().map(dto.users)
                )
            )

        // The channel ids from the response are passed along so that the active user gets a
        // membership row in every returned channel that lacks one.
        val saveMemberShips = saveFileAndUser
            .andThen(
                ChannelMembershipLocalDataStore().saveChannelMembers(
                    ChannelMembershipEntityMapper().map(dto.channelMembershipDtoList),
                    dto.channelDtoList.map { it.channelId }
                )
            )

        val saveChannels = saveMemberShips
            .andThen(
                ChannelLocalDataStore().saveChannels(
                    ChannelEntityMapper().map(dto.channelDtoList)
                )
            )

        return saveChannels
    }
}
