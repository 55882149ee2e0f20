/*
 * Reads and writes cached user presence rows through the user database's presence DAO, giving
 * callers a direct nullable lookup and a deferred bulk save.
 */
package com.elvivik.socialcloud.sdk.core.data.presence

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity
import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Ref
import unnamed.execute

internal class PresenceLocalDataStore {

    /**
     * Returns null when the DAO finds no row, because the ref's element is only set inside let and
     * is read after execute() returns.
     */
    fun getUserPresence(userId: String): UserPresenceEntity? {
        val userPresence = Ref.ObjectRef<UserPresenceEntity>()

        Completable.fromCallable {
            UserDatabase.get().userPresenceDao()
                .getByUserIdNow(userId)?.let {
                    userPresence.element = it
                }
        }.execute()

        return userPresence.element
    }

    fun saveUserPresence(userPresences: List<UserPresenceEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().userPresenceDao().save(userPresences)
        }
    }
}
