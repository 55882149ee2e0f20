/*
 * Holds one fetch of online presences and resolves them into users twenty at a time. create
 * fetches the presences, records fetchedAt and loads page zero before emitting the snapshot.
 * loadMore then advances currentPage and appends the next page to the shared loadedUsers list.
 * Only the initial fetch sets the presence list.
 */
package com.elvivik.socialcloud.sdk.model.core.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetByIdsUseCase
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime

class AmityOnlineUsersSnapshot {

    private var userPresences: List<AmityUserPresence> = mutableListOf()
    private val loadedUsers = mutableListOf<AmityUser>()
    /**
     * Zero-based index of the last requested page; only loadMore increments it.
     */
    private var currentPage = 0
    val users: List<AmityUser> get() = this.loadedUsers
    var fetchedAt: DateTime = DateTime.now()
        private set

    companion object {

        internal fun create(): Single<AmityOnlineUsersSnapshot> {
            val snapshot = AmityOnlineUsersSnapshot()
            // Load initial page after online presences fetched successfully.
            return snapshot
                .getOnlineUsers()
                .toSingle { snapshot }
        }

        private const val PAGE_SIZE = 20

        private fun loadUsersForPage(
            paginatedUserPresences: List<AmityUserPresence>,
            snapshot: AmityOnlineUsersSnapshot
        ) {
            // Duplicate ids within a page are merged, so each user is fetched once.
            val userIds = paginatedUserPresences.map { it.userId }.toSet()
            val users = snapshot.getUsersByIds(userIds)
            // Appends rather than replaces, so users accumulates across every loaded page.
            snapshot.loadedUsers += users
        }
    }

    private fun getOnlineUsers(): Completable {
        return PresenceRepository()
            .getOnlineUsers()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                userPresences = it
                fetchedAt = DateTime.now()
                loadPage()
            }
    }

    /**
     * Blocks the calling thread for the first emission; an error yields an empty list, so that
     * page adds nobody.
     */
    private fun getUsersByIds(userIds: Set<String>): List<AmityUser> {
        if (userIds.isEmpty()) return emptyList()
        return UserGetByIdsUseCase()
            .execute(userIds)
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(emptyList())
            .blockingFirst(emptyList())
    }

    private fun loadPage(): Completable {
        // The slice is taken when loadPage is called, not when the Completable runs, so
        // currentPage must already be updated.
        val userPresences = getPaginatedUserPresences()
        return Completable.fromAction {
            loadUsersForPage(userPresences, this)
        }
    }

    private fun getPaginatedUserPresences(): List<AmityUserPresence> {
        if (userPresences.isEmpty()) return emptyList()
        val lastIndex = userPresences.size - 1
        // With 45 presences, page 2 starts at 40 and the end below clips to 45, giving five
        // entries.
        val fromIndex = (currentPage * PAGE_SIZE).coerceAtMost(lastIndex)
        val toIndex = (fromIndex + PAGE_SIZE).coerceAtMost(lastIndex + 1)
        return userPresences.subList(fromIndex, toIndex)
    }

    fun canLoadMore(): Boolean {
        // Compares the presences covered by loaded pages with the count of presences.
        return (currentPage + 1) * PAGE_SIZE < userPresences.size
    }

    fun loadMore(): Completable {
        if (!canLoadMore()) return Completable.complete()
        currentPage++
        return loadPage()
    }
}
