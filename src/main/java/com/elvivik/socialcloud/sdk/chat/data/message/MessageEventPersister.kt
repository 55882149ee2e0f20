/*
 * Writes a batch of message query results into local storage as one Completable. Files, users,
 * user flags, messages and message flags are saved first; then mention segments, each message's
 * latest reaction, and channel and sub-channel last activity are updated. Each step is chained
 * with andThen, so it starts only after the previous one completes, and an error ends the chain
 * before any later step runs. Stores, mappers and the reader repository are created fresh where
 * they are used, so this class keeps no state between calls.
 */
package com.elvivik.socialcloud.sdk.chat.data.message

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.channel.reader.ChannelReaderRepository
import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.message.flag.MessageFlagLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.subchannel.SubChannelLocalDataStore
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class MessageEventPersister : QueryPersister<MessageQueryDto>() {

    /**
     * Saving users before messages, and messages before reactions and activity, means each later
     * step runs after the rows written earlier in this same call.
     */
    override fun persist(dto: MessageQueryDto): Completable {

        return FileLocalDataStore()
                .saveFiles(FileEntityMapper().map(dto.files))
                .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
                .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
                .andThen(MessageLocalDataStore().saveMessages(MessageEntityMapper().map(dto.messages)))
                .andThen(MessageFlagLocalDataStore().saveFlags(MessageFlagEntityMapper().map(dto.messages)))
                .andThen(updateLastMentionedSegment(dto.messages))
                .andThen(persistReactor(dto.messages, dto.users))
                .andThen(updateChannelLastActivity(dto.messages))
                .andThen(updateSubChannelLastActivity(dto.messages))
    }

    /**
     * Runs one reader update per message with its channel, sub-channel, segment and mentionees.
     * flatMapCompletable does not wait for one update to finish before starting the next, so they
     * may complete in any order, and any single failure fails the whole step.
     */
    private fun updateLastMentionedSegment(messages: List<EkoMessageDto>): Completable {
        return Flowable.fromIterable(messages)
                .flatMapCompletable {
                    // A message with null mentionees gets an empty list rather than null. Each
                    // mentionee is copied into a new EkoMentioneesDto holding its type and user
                    // public ids.
                    ChannelReaderRepository().updateLastMentionedSegment(
                            it.channelId,
                            it.subChannelId,
                            it.mentionees?.map { mentionee -> EkoMentioneesDto(mentionee.type, mentionee.userPublicIds) }
                                    ?: emptyList(),
                            it.segment
                    )
                }
    }

    private fun persistReactor(messages: List<EkoMessageDto>, users: List<EkoUserDto>): Completable {
        // Only messages with a non-null latest reaction write to the reaction store, and each
        // writes just that one reaction. Messages without one complete immediately.
        return Flowable.fromIterable(messages)
                .flatMapCompletable { message ->
                    Single.fromCallable { message.latestReaction != null }
                            .flatMapCompletable { hasLatestReaction ->
                                if (hasLatestReaction) {
                                    val latestReaction = message.latestReaction
                                    // The display name comes from the user in this same batch
                                    // whose userId matches the reactor. If no user matches, null
                                    // is stored as the name.
                                    val user = users.find { user -> user.userId == latestReaction.userId }
                                    // Only the event names add and remove change local reactions.
                                    // Any other value completes without a write.
                                    when (latestReaction.eventName) {
                                        "add" -> {
                                            ReactionLocalDataStore().addReaction(
                                                    latestReaction.reactionId,
                                                    AmityReactionReferenceType.MESSAGE,
                                                    message.messageId,
                                                    latestReaction.reactionName,
                                                    latestReaction.userId,
                                                    user?.displayName,
                                                    latestReaction.createdAt,
                                                    latestReaction.updatedAt)
                                        }
                                        "remove" -> {
                                            // Removal is matched by reference type, message id,
                                            // reaction name and user id, not by reactionId.
                                            ReactionLocalDataStore().removeReaction(
                                                    AmityReactionReferenceType.MESSAGE,
                                                    message.messageId,
                                                    latestReaction.reactionName,
                                                    latestReaction.userId
                                            )
                                        }
                                        else -> Completable.complete()
                                    }
                                } else {
                                    Completable.complete()
                                }
                            }
                }
    }

    /**
     * Channel ids are deduplicated before updating, so a batch of five messages spread over two
     * channels triggers two updates, not five. fromCallable builds the set when the chain is
     * subscribed, not when this method is called.
     */
    private fun updateChannelLastActivity(messages: List<EkoMessageDto>): Completable {
        return Single.fromCallable {
            messages.map { it.channelId }.toSet()
        }
                .flatMapCompletable { channels ->
                    Flowable.fromIterable(channels)
                            .flatMapCompletable { channelId ->
                                ChannelLocalDataStore().updateLastActivity(channelId)
                            }
                }
    }

    /**
     * Works like updateChannelLastActivity but keyed by sub-channel id. An empty message list
     * yields an empty set, so the step completes without any update.
     */
    private fun updateSubChannelLastActivity(messages: List<EkoMessageDto>): Completable {
        return Single.fromCallable {
            messages.map { it.subChannelId }.toSet()
        }
                .flatMapCompletable { subChannels ->
                    Flowable.fromIterable(subChannels)
                            .flatMapCompletable { subChannelId ->
                                SubChannelLocalDataStore().updateLastActivity(subChannelId)
                            }
                }
    }
}
