/*
 * Stores a post query payload in the local data stores and applies at most one reaction event to
 * its first post. persist first works out the reaction step, then writes a feed type onto every
 * post and child post using the payload's feed list. It then saves files, users, categories,
 * memberships, communities, comments, posts, feeds, streams and polls in a fixed sequence. The
 * reaction step runs last.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.data.category.CategoryEntityMapper
import com.elvivik.socialcloud.sdk.social.data.category.CategoryLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.CommentEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.CommentLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.feed.FeedEntityMapper
import com.elvivik.socialcloud.sdk.social.data.feed.FeedLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.poll.PollEntityMapper
import com.elvivik.socialcloud.sdk.social.data.poll.PollLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.post.flag.PostFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.post.flag.PostFlagLocalDataStore
import com.elvivik.socialcloud.sdk.video.data.stream.StreamEntityMapper
import com.elvivik.socialcloud.sdk.video.data.stream.StreamLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

import io.reactivex.rxjava3.core.Completable

internal class PostEventPersister : QueryPersister<EkoPostQueryDto>() {

    /**
     * Returns one Completable that runs every save in sequence. The DTO's posts and children are
     * changed in place before any mapping, so call this only with a DTO that nothing else is
     * reading.
     */
    override fun persist(dto: EkoPostQueryDto): Completable {
        // Only the first post gets the reaction. When there is no post, the empty id tells the
        // branch below to skip the reaction.
        val postId = dto.posts?.firstOrNull()?.postId ?: ""
        val reactor = dto.reactor
        // Finds the reacting user's display name. This is null when there is no reactor or no user
        // with a matching id, and then null is passed on as the name.
        val user = dto.users.firstOrNull { it.userId == dto.reactor?.userId }

        // A reaction is written only when both a post id and a reactor are present. For example,
        // eventName "remove" with reactionName "like" from user "u1" on post "p1" removes that
        // user's like from "p1". Event names other than "add" and "remove" do nothing.
        val persistedReaction =
                if (postId.isEmpty() || reactor == null) Completable.complete()
                else when (reactor.eventName) {
                    "add" -> ReactionLocalDataStore().addReaction(
                            reactor.reactionId,
                            AmityReactionReferenceType.POST,
                            postId,
                            reactor.reactionName,
                            reactor.userId,
                            user?.displayName,
                            reactor.createdAt,
                            reactor.updatedAt)
                    "remove" -> ReactionLocalDataStore().removeReaction(
                            AmityReactionReferenceType.POST,
                            postId,
                            reactor.reactionName,
                            reactor.userId
                    )
                    else -> Completable.complete()
                }

        // Maps feed id to feed type. Feeds missing either value are left out, and when a feed id
        // repeats, the last entry wins.
        val feedTypeMap = mutableMapOf<String, String>().apply {
            dto.feeds.forEach { if (it.feedId != null && it.feedType != null) put(it.feedId, it.feedType) }
        }

        // Posts whose feed is unknown default to the published feed
        dto.children.forEach { it.feedType = feedTypeMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey }
        // Both assignments run before the mappers in the return chain, so the saved post entities
        // carry the resolved type. A post whose feedId is not in dto.feeds is saved with the
        // published feed key.
        dto.posts.forEach { it.feedType = feedTypeMap[it.feedId] ?: AmityFeedType.PUBLISHED.apiKey }

        // andThen starts each save only after the one before it completes, and an error stops
        // every later step, including the reaction. Child posts are saved before the top-level
        // posts. The reaction comes after all saves, so it is applied once the post rows exist.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
                .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
                .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
                .andThen(CategoryLocalDataStore().saveCategories(CategoryEntityMapper().map(dto.categories)))
                .andThen(CommunityMembershipLocalDataStore().saveMemberships(CommunityMembershipEntityMapper().map(dto.communityUsers)))
                .andThen(CommunityLocalDataStore().saveCommunities(CommunityEntityMapper().map(dto.communities)))
                .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.comments)))
                .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.comments)))
                .andThen(PostLocalDataStore().savePosts(PostEntityMapper().map(dto.children)))
                .andThen(PostFlagLocalDataStore().saveFlags(PostFlagEntityMapper().map(dto.children)))
                .andThen(PostLocalDataStore().savePosts(PostEntityMapper().map(dto.posts)))
                .andThen(PostFlagLocalDataStore().saveFlags(PostFlagEntityMapper().map(dto.posts)))
                .andThen(FeedLocalDataStore().saveFeeds(FeedEntityMapper().map(dto.feeds)))
                .andThen(StreamLocalDataStore().saveStream(StreamEntityMapper().map(dto.streams)))
                .andThen(PollLocalDataStore().savePolls(PollEntityMapper().map(dto.polls)))
                .andThen(persistedReaction)
    }
}
