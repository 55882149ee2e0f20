/*
 * Answers whether the current user has flagged a given post, user, message or comment by looking
 * up a row in the matching flag table of UserDatabase. All four methods share one pattern: a
 * Completable wraps a synchronous DAO read and writes the answer into a captured local, and the
 * method returns that local after blockingRun.
 */
package com.elvivik.socialcloud.sdk.core.data.flag

import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.rxjava3.core.Completable

import unnamed.blockingRun

/**
 * Reads the "flagged by me" state of posts, users, messages and comments from the local database,
 * blocking until the lookup is done.
 */
internal class FlagRepository {

    fun isPostFlaggedByMe(postId: String): Boolean {
        // Stays false when no flag row exists for the id, so an unknown post reads as not flagged.
        var isFlaggedByMe = false
        Completable.fromCallable {
            val flag = UserDatabase.get().postFlagDao().getByIdNow(postId)
            if (flag != null) {
                isFlaggedByMe = flag.isFlaggedByMe()
            }
        }.blockingRun()
        // Read only after blockingRun returns, and holds whatever the callable wrote by then.
        return isFlaggedByMe
    }

    fun isUserFlaggedByMe(userId: String): Boolean {
        var isFlaggedByMe = false
        Completable.fromCallable {
            val flag = UserDatabase.get().userFlagDao().getByIdNow(userId)
            if (flag != null) {
                isFlaggedByMe = flag.isFlaggedByMe()
            }
        }.blockingRun()
        return isFlaggedByMe
    }

    fun isMessageFlaggedByMe(messageId: String): Boolean {
        var isFlaggedByMe = false
        Completable.fromCallable {
            val flag = UserDatabase.get().messageFlagDao().getByIdNow(messageId)
            if (flag != null) {
                isFlaggedByMe = flag.isFlaggedByMe()
            }
        }.blockingRun()
        return isFlaggedByMe
    }

    fun isCommentFlaggedByMe(commentId: String): Boolean {
        var isFlaggedByMe = false
        Completable.fromCallable {
            val flag = UserDatabase.get().commentFlagDao().getByIdNow(commentId)
            if (flag != null) {
                isFlaggedByMe = flag.isFlaggedByMe()
            }
        }.blockingRun()
        return isFlaggedByMe
    }
}
