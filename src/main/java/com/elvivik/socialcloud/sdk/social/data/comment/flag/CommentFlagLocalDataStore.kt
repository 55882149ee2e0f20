/*
 * Saves comment flag entities to the user database while carrying over the local flag of any row
 * already stored under the same comment id.
 */
package com.elvivik.socialcloud.sdk.social.data.comment.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity
import io.reactivex.rxjava3.core.Completable

internal class CommentFlagLocalDataStore {

    fun saveFlags(flags: List<EkoCommentFlagEntity>): Completable {
        // The lookups and the save run only when the returned Completable is subscribed. Entities
        // with no stored row keep whatever localFlag they already hold.
        return Completable.fromAction {
            val flagDao = UserDatabase.get().commentFlagDao()
            // Keep the locally stored flag state of already known comments
            flags.forEach {flagEntity ->
                flagDao.getByIdNow(flagEntity.commentId)?.let {
                    flagEntity.localFlag = it.localFlag
                }
            }
            flagDao.save(flags)
        }
    }

}
