/*
 * Persists one comment event payload into the local stores. It saves the attached files, users,
 * user flags, child comments, comments and community memberships in that fixed sequence, then
 * applies a reaction change if the payload carries one. Each store and mapper is created fresh on
 * every call. The returned Completable chains the steps with andThen, so each step starts only
 * after the previous one completes, and an error skips the remaining steps.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipEntityMapper
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import io.reactivex.rxjava3.core.Completable

class CommentEventPersister : QueryPersister<EkoCommentAndUserListDto>() {

  override fun persist(dto: EkoCommentAndUserListDto): Completable {
    // The reaction is tied to the first comment in the payload. With no comments the id is empty,
    // which skips the reaction step below.
    val commentId = dto.comments?.firstOrNull()?.commentId ?: ""
    val reactor = dto.reactor
    // The reactor is looked up among the payload's users only to get a display name. If no match
    // is found, an added reaction is stored with "unidentified".
    val user = dto.users.firstOrNull { it.userId == dto.reactor?.userId }

    val reactionPersist = if (commentId.isEmpty() || reactor == null) {
      Completable.complete()
    } else {
      // Only "add" and "remove" events change the reaction store; any other event name completes
      // without doing anything.
      when (reactor.eventName) {
        "add" -> ReactionLocalDataStore()
          .addReaction(
            reactor.reactionId,
            AmityReactionReferenceType.COMMENT,
            commentId,
            reactor.reactionName,
            reactor.userId,
            user?.displayName ?: "unidentified",
            reactor.createdAt,
            reactor.updatedAt
          )
        "remove" -> ReactionLocalDataStore().removeReaction(
          AmityReactionReferenceType.COMMENT,
          commentId,
          reactor.reactionName,
          reactor.userId
        )
        else -> Completable.complete()
      }
    }

    // The reaction Completable is subscribed to last, after the comments it refers to have been
    // saved.
    return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files))
      .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)))
      .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
      .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.commentChildren)))
      .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.commentChildren)))
      .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.comments)))
      .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.comments)))
      .andThen(CommunityMembershipLocalDataStore().saveMemberships(CommunityMembershipEntityMapper().map(dto.communityUsers)))
      .andThen(reactionPersist)
  }
}
