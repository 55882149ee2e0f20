/*
 * Reads and writes message-flag rows through the user database's flag DAO. createFlag and
 * saveFlags return Completables that touch the database only when subscribed. getMessageFlag and
 * updateMessageFlag run at once on the caller's thread.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.flag

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class MessageFlagLocalDataStore {

    fun createFlag(messageId: String): Completable {
        // Subscribing moves the insert onto an io scheduler thread. saveFlags has no subscribeOn,
        // so its work runs on whichever thread subscribes.
        return Completable.fromCallable {
            val flag = EkoMessageFlag(messageId)
            UserDatabase.get().messageFlagDao()
                .insert(flag)
        }.subscribeOn(Schedulers.io())
    }

    fun getMessageFlag(messageId: String): EkoMessageFlag? {
        return UserDatabase.get().messageFlagDao()
            .getByMessageId(messageId)
    }

    fun saveFlags(flags: List<EkoMessageFlag>): Completable {
        return Completable.fromAction {
            val dao = UserDatabase.get().messageFlagDao()
            // keep the locally stored flag state of messages already in the database
            flags.forEach { flag ->
                val afterFlag = dao.getByIdNow(flag.messageId)
                // For a message already stored, the incoming flag takes the stored localFlag
                // before saving, so a save does not reset it. Messages with no stored row keep the
                // localFlag they arrived with.
                afterFlag?.apply {
                    flag.localFlag = localFlag
                }
            }
            return@fromAction dao.save(flags)
        }
    }

    fun updateMessageFlag(messageFlag: EkoMessageFlag) {
        UserDatabase.get().messageFlagDao()
            .update(messageFlag)
    }
}
