/*
 * Wraps the analytics-event and viewed-users DAOs of UserDatabase in RxJava types for the
 * analytics repository. Saves and deletes go through Completable.fromAction, so the DAO call runs
 * only when the caller subscribes, on whatever scheduler that subscription uses, and any exception
 * it throws reaches the subscriber as onError. Reads and the paging source come straight from the
 * DAOs. The database is fetched through UserDatabase.get() on every call, so the class keeps no
 * state of its own.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AnalyticsLocalDataStore {

    fun saveAnalyticsEvents(analyticEvents: List<AnalyticsEventEntity>): Completable =
        Completable.fromAction {
            runSaveAnalyticsEvents(analyticEvents)
        }

    /**
     * The priority goes to the DAO as its apiKey string, the same value the repository writes into
     * each event's syncSchedule; limit caps how many rows one call returns.
     */
    fun getAnalyticsEvents(userId: String, syncPriority: AnalyticsEventSyncPriority, limit: Int): Single<List<AnalyticsEventEntity>> {
        return UserDatabase.get()
            .analyticsEventDao()
            .getAnalyticEvents(userId, syncPriority.apiKey, limit)
    }

    fun getAnalyticsEventsCount(): Single<Int> {
        return UserDatabase.get()
            .analyticsEventDao()
            .getAnalyticEventsCount()
    }

    fun deleteOldestEvent(): Completable =
        Completable.fromAction {
            runDeleteOldestEvent()
        }

    fun deleteAnalyticsEvents(analyticEvents: List<AnalyticsEventEntity>): Completable =
        Completable.fromAction {
            runDeleteAnalyticsEvents(analyticEvents)
        }

    fun deleteAllAnalyticsEvents(): Completable =
        Completable.fromAction {
            runDeleteAllAnalyticsEvents()
        }

    /**
     * Paging source over locally stored users who viewed one item; the repository pairs it with
     * ViewedUsersMediator in its pager.
     */
    fun getViewedUsersPagingSource(viewableItemType: AmityViewedType, viewableItemId: String): PagingSource<Int, UserEntity> {
        return UserDatabase.get()
            .viewedUsersPagingDao()
            .getViewedUsersPagingSource(viewableItemType, viewableItemId)
    }

    /**
     * These helpers hold the DAO calls that the Completable wrappers above defer until
     * subscription.
     */
    companion object {
        private fun runSaveAnalyticsEvents(analyticEvents: List<AnalyticsEventEntity>) {
            UserDatabase.get()
                .analyticsEventDao()
                .save(analyticEvents)
        }

        private fun runDeleteOldestEvent() {
            UserDatabase.get()
                .analyticsEventDao()
                .deleteOldestEvent()
        }

        private fun runDeleteAnalyticsEvents(analyticEvents: List<AnalyticsEventEntity>) {
            UserDatabase.get()
                .analyticsEventDao()
                .delete(analyticEvents)
        }

        private fun runDeleteAllAnalyticsEvents() {
            UserDatabase.get()
                .analyticsEventDao()
                .deleteAll()
        }
    }
}
