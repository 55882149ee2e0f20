/*
 * Reads and writes reaction rows in the local user database and keeps the reaction counters on
 * posts, comments and messages in step with them. Each write is wrapped in a Completable, so it
 * runs only on subscription and on whatever scheduler the caller subscribes on. The addReaction
 * and removeReaction overloads that take an entity change the reaction row and the target's
 * counters in one database transaction. The overloads that take separate fields touch only the
 * reaction table. Queries return the DAO's Flowable, Maybe or PagingSource unchanged.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.model.core.reaction.AmityReactionReferenceType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import org.amity.types.ObjectId
import org.joda.time.DateTime
import kotlin.math.max

internal class ReactionLocalDataStore {

    /**
     * Inserts only the reaction row built from the given fields. Unlike the entity overload, it
     * leaves the target post, comment or message counts as they are.
     */
    fun addReaction(reactionId: String, referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String, userId: String, userDisplayName: String? = null, createdAt: DateTime? = null, updateAt: DateTime? = null): Completable {
        return Completable.fromAction {
            UserDatabase.get().reactionDao().insert(
                EkoReactionEntity.createReaction(
                    reactionId,
                    referenceType,
                    referenceId,
                    reactionName,
                    userId,
                    createdAt,
                    updateAt,
                )
            )
        }
    }

    /**
     * Deletes the single row matched by reference type value, reference id, user id and reaction
     * name. Counters on the target stay unchanged.
     */
    fun removeReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String, userId: String): Completable {
        return Completable.fromAction {
            UserDatabase.get().reactionDao().deleteByPrimaryKey(
                referenceType.value,
                referenceId,
                userId,
                reactionName
            )
        }
    }

    /**
     * Inserts the reaction and raises the owning object's totals inside one transaction, so the
     * row and the counter change are committed together.
     */
    fun addReaction(reaction: EkoReactionEntity): Completable {
        return Completable.fromAction {
            val db = UserDatabase.get()
            val reactionDao = db.reactionDao()

            db.runInTransaction {
                reactionDao.insert(reaction)
                // The stored referenceType string is mapped back to the enum. Any type other than
                // post, comment or message gets only the row insert, through the empty else
                // branch.
                when (AmityReactionReferenceType.enumOf(reaction.referenceType)) {
                    AmityReactionReferenceType.POST -> {
                        val postDao = db.postDao()
                        // If the post is not in the local database, no counter is changed, but the
                        // reaction row is still inserted.
                        postDao.getByIdNow(reaction.referenceId)?.let { post ->
                            post.apply {
                                val newReactions = this.reactions
                                this.reactionCount = this.reactionCount + 1
                                // Both the total and the per-name count go up by one. For example,
                                // a post with reactionCount 5 and a "like" count of 2 becomes 6
                                // and 3.
                                newReactions[reaction.reactionName] = this.reactions.getCount(reaction.reactionName) + 1
                                this.reactions = newReactions
                            }.also {
                                postDao.update(it)
                            }
                        }
                    }
                    AmityReactionReferenceType.COMMENT -> {
                        val commentDao = db.commentDao()
                        // As with posts, a comment missing locally leaves only the inserted
                        // reaction row.
                        commentDao.getByIdNow(reaction.referenceId)?.let { comment ->
                            comment.apply {
                                val newReactions = this.reactions
                                this.reactionCount = this.reactionCount + 1
                                newReactions[reaction.reactionName] = this.reactions.getCount(reaction.reactionName) + 1
                                this.reactions = newReactions
                            }.also {
                                commentDao.update(it)
                                // When the comment belongs to a post, updatePost is also called
                                // with that post's id after the comment row is saved. Comments
                                // under other reference types skip this step.
                                if (it.referenceType == "post")
                                    db.postDao().updatePost(it.referenceId)
                            }
                        }
                    }
                    AmityReactionReferenceType.MESSAGE -> {
                        val messageDao = db.messageDao()
                        // Messages follow the same one-up rule as posts, with no parent update.
                        messageDao.getByIdNow(reaction.referenceId)?.let { message ->
                            message.apply {
                                val newReactions = this.reactions
                                this.reactionCount = this.reactionCount + 1
                                newReactions[reaction.reactionName] = this.reactions.getCount(reaction.reactionName) + 1
                                this.reactions = newReactions
                            }.also {
                                messageDao.update(it)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors the entity addReaction: it deletes the row and lowers the target's counters in one
     * transaction, with the same post, comment and message branches.
     */
    fun removeReaction(reaction: EkoReactionEntity): Completable {
        return Completable.fromAction {
            val db = UserDatabase.get()
            val reactionDao = db.reactionDao()

            db.runInTransaction {
                // The name is kept from the entity passed in and is used for the per-name
                // decrement after the delete.
                val reactionName: String = reaction.reactionName
                reactionDao.delete(reaction)

                when (AmityReactionReferenceType.enumOf(reaction.referenceType)) {
                    AmityReactionReferenceType.POST -> {
                        val postDao = db.postDao()
                        postDao.getByIdNow(reaction.referenceId)?.let { post ->
                            post.apply {
                                val newReactions = this.reactions
                                // Both decrements stop at zero. A reactionCount of 0 stays 0, and
                                // a "like" count of 1 drops to 0. The key is kept with value 0
                                // rather than removed from the map.
                                this.reactionCount = max(0, this.reactionCount - 1)
                                newReactions[reactionName] = max(0, this.reactions.getCount(reactionName) - 1)
                                this.reactions = newReactions
                            }.also {
                                postDao.update(it)
                            }
                        }
                    }
                    AmityReactionReferenceType.COMMENT -> {
                        val commentDao = db.commentDao()
                        commentDao.getByIdNow(reaction.referenceId)?.let { comment ->
                            comment.apply {
                                val newReactions = this.reactions
                                this.reactionCount = max(0, this.reactionCount - 1)
                                newReactions[reactionName] = max(0, this.reactions.getCount(reactionName) - 1)
                                this.reactions = newReactions
                            }.also {
                                commentDao.update(it)
                                // The parent post gets the same updatePost call as on add, so
                                // removing a comment reaction also touches the post.
                                if (it.referenceType == "post")
                                    db.postDao().updatePost(it.referenceId)
                            }
                        }
                    }
                    AmityReactionReferenceType.MESSAGE -> {
                        val messageDao = db.messageDao()
                        messageDao.getByIdNow(reaction.referenceId)?.let { message ->
                            message.apply {
                                val newReactions = this.reactions
                                this.reactionCount = max(0, this.reactionCount - 1)
                                // The message counters follow the same zero floor as posts and
                                // comments.
                                newReactions[reactionName] = max(0, this.reactions.getCount(reactionName) - 1)
                                this.reactions = newReactions
                            }.also {
                                messageDao.update(it)
                            }
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Builds an entity in memory only and writes nothing. The id is a new ObjectId hex string
     * prefixed with "!", and both timestamps are left null.
     */
    fun createReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String, userId: String): EkoReactionEntity {
        return EkoReactionEntity.createReaction(
            "!${ObjectId.get().toHexString()}",
            referenceType,
            referenceId,
            reactionName,
            userId,
            null,
            null
        )
    }

    /**
     * DateTime.now() is taken once, when this method is called, not each time the Flowable emits.
     * A null reactionName is handed to the DAO as is.
     */
    fun getLatestReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String?): Flowable<EkoReactionEntity> {
        return UserDatabase.get().reactionDao().getLatestReaction(
            referenceType.value,
            referenceId,
            reactionName,
            DateTime.now()
        )
    }

    /**
     * Looks up one user's reaction of one name on one target, passing the reference type as its
     * value rather than the enum.
     */
    fun getReaction(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String, userId: String): Maybe<EkoReactionEntity> {
        return UserDatabase.get().reactionDao().getReactionByReferenceAndReactionName(
            referenceType.value,
            referenceId,
            reactionName,
            userId
        )
    }

    /**
     * Unlike the other queries, this one passes the enum itself to the paging DAO instead of its
     * value.
     */
    fun getReactionsPagingSource(referenceType: AmityReactionReferenceType, referenceId: String, reactionName: String?): PagingSource<Int, EkoReactionEntity> {
        return UserDatabase.get().reactionPagingDao().getReactionPagingSource(referenceType, referenceId, reactionName)
    }

    /**
     * Does a plain bulk insert with no counter updates. ReactionQueryPersister uses it to store
     * fetched pages.
     */
    fun saveReactions(reactions: List<EkoReactionEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().reactionDao().insert(reactions)
        }
    }

    /**
     * For each id, deletes the active user's reactions of that reference type on that reference
     * before inserting the new list, so the current user's earlier rows on those targets do not
     * remain. Rows of other users are left alone.
     */
    fun saveReactionsAndDeletePrevious(referenceType: AmityReactionReferenceType, ids: List<String>, reactions: List<EkoReactionEntity>): Completable {
        return Completable.fromAction {
            val dao = UserDatabase.get().reactionDao()
            // With an empty ids list, nothing is deleted and the new reactions are only inserted.
            ids.forEach {
                dao.deleteByReferenceIdAndUserId(it, referenceType.value, SessionLocalDataStore().getActiveUserId())
            }
            dao.insert(reactions)
        }
    }
}
