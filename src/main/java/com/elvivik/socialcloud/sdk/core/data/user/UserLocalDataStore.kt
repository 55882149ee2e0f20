/*
 * Gives local access to user rows: one blocking lookup, reactive streams for a single user and for
 * id lists, a paging source for keyword search, and deferred writes for users and presence
 * heartbeats.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.UserPresenceEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlin.jvm.internal.Ref

internal class UserLocalDataStore {

    // Reads the user synchronously, blocking the calling thread
    fun getUser(userId: String): UserEntity? {
        // The ref carries the result out of the lambda; it stays null when the DAO finds no row,
        // and null is then returned.
        val user = Ref.ObjectRef<UserEntity?>()
        Completable.fromCallable {
            UserDatabase.get().userDao().getByIdNow(userId)?.let {
                user.element = it
            }
        }.blockingAwait()
        return user.element
    }

    fun getUserByIds(userIds: List<String>): Flowable<List<UserEntity>> {
        return UserDatabase.get().userDao().getByUserIds(userIds)
    }

    fun getUserPagingSource(keyword: String?, sortBy: AmityUserSortOption): PagingSource<Int, UserEntity> {
        return UserDatabase.get().userPagingDao().getUserPagingSource(keyword, sortBy)
    }

    fun observeUser(userId: String): Flowable<UserEntity> {
        // The DAO emits a list for the id; an empty list becomes an ITEM_NOT_FOUND error that ends
        // the Flowable, otherwise the first row is emitted.
        return UserDatabase.get().userDao().observeUser(userId).map { users ->
            if (users.isEmpty()) {
                throw AmityException.create("item not found", null, AmityError.ITEM_NOT_FOUND)
            }else {
                users[0]
            }
        }
    }

    fun saveUsers(users: List<UserEntity>): Completable {
        return Completable.fromAction {
            UserDatabase.get().userDao().save(users)
        }
    }

    fun saveUserPresence(presences :List<UserPresenceEntity>): Completable {
        return Completable.fromAction {
            val dao = UserDatabase.get().userDao()
            // Each presence is matched to a stored user by id; presences with no stored user are
            // dropped by mapNotNull, so no new rows are created. Only lastHeartbeat changes before
            // the batch is saved.
            val entities = presences.mapNotNull {
                val user = dao.getByIdNow(it.userId)
                user?.lastHeartbeat = it.lastHeartbeat
                user
            }
            dao.save(entities)
        }
    }
}
