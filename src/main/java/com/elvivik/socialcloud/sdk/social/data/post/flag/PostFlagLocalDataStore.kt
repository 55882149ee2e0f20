/*
 * Saves a batch of post flags through the user database's post flag DAO inside a Completable, so
 * no database work runs until it is subscribed.
 */
package com.elvivik.socialcloud.sdk.social.data.post.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag
import io.reactivex.rxjava3.core.Completable

class PostFlagLocalDataStore {

    fun saveFlags(flags: List<EkoPostFlag>): Completable {
        return Completable.fromAction {
            UserDatabase.get().postFlagDao().also { dao ->
                // keep the locally stored flag state when replacing cached flags
                flags.forEach { flag ->
                    dao.getByIdNow(flag.postId)?.let { cachedFlag ->
                        flag.localFlag = cachedFlag.localFlag
                    }
                }
                // The merge loop has run by this point, so each saved flag already holds its
                // cached localFlag; flags with no cached row keep the localFlag they arrived with.
                dao.save(flags)
            }
        }
    }
}
