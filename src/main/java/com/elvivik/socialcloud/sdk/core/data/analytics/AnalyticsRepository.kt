/*
 * Builds, stores, uploads and clears analytics events, and exposes a paged stream of users who
 * viewed an item. New events are stamped with the active user and the current UTC time and saved
 * locally, and the stored count is held near MAX_ANALYTIC_EVENTS. An upload reads up to 1000
 * events for the current user and one sync priority and posts them as one request. It deletes
 * exactly that batch only after the post succeeds, so a failed request leaves the events stored.
 */
package com.elvivik.socialcloud.sdk.core.data.analytics

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.data.analytics.paging.ViewedUsersMediator
import com.elvivik.socialcloud.sdk.core.data.session.SessionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserModelMapper
import com.elvivik.socialcloud.sdk.core.engine.analytics.AnalyticsEventSyncPriority
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.syvavia.ekosdk.internal.api.socket.request.AnalyticsEventRequest
import com.syvavia.ekosdk.internal.api.socket.request.SendAnalyticsEventsRequest
import com.syvavia.ekosdk.internal.entity.AnalyticsEventEntity
import com.syvavia.ekosdk.internal.paging.QueryStreamPagerCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AnalyticsRepository {

    private fun createAnalyticEvent(
        contentId: String,
        contentType: String,
        activityType: String,
        syncPriority: AnalyticsEventSyncPriority
    ) = AnalyticsEventEntity(
        userId = SessionLocalDataStore().getActiveUserId(),
        contentId = contentId,
        contentType = contentType,
        activityType = activityType,
        syncSchedule = syncPriority.apiKey
    ).apply {
        // One UTC instant is read once and used for both timestamps so they match exactly; only
        // createdAt is later copied into the upload request.
        val dateTimeNow = DateTime.now(DateTimeZone.UTC)
        createdAt = dateTimeNow
        updatedAt = dateTimeNow
    }

    /**
     * Maps each stored event to its wire form in list order; userId and syncSchedule are not part
     * of the request.
     */
    private fun createSendAnalyticEventsRequest(entities: List<AnalyticsEventEntity>) =
        SendAnalyticsEventsRequest(
            entities.map {
                AnalyticsEventRequest(it.contentId, it.contentType, it.activityType, it.createdAt)
            }
        )

    fun saveAnalyticEvent(
        contentId: String,
        contentType: String,
        activityType: String,
        syncPriority: AnalyticsEventSyncPriority
    ): Completable {
        val analyticsDataStore = AnalyticsLocalDataStore()

        return analyticsDataStore.getAnalyticsEventsCount()
            .map {
                // keep the local store bounded by dropping the oldest event
                if (it >= MAX_ANALYTIC_EVENTS) {
                    // This delete runs in its own subscription, separate from the returned
                    // Completable. For example, with 1000 events stored, 1000 >= 1000, so the
                    // oldest is removed and the new event is still saved.
                    analyticsDataStore.deleteOldestEvent().subscribe()
                }
            }
            .map {
                createAnalyticEvent(contentId, contentType, activityType, syncPriority)
            }
            .flatMapCompletable {
                analyticsDataStore.saveAnalyticsEvents(listOf(it))
            }
    }

    fun sendAnalyticsEvents(syncPriority: AnalyticsEventSyncPriority): Completable {
        return AnalyticsLocalDataStore()
            .getAnalyticsEvents(AmityCoreClient.getUserId(), syncPriority, 1000)
            .flatMap { entities ->
                if (entities.isNotEmpty()) {
                    val request = createSendAnalyticEventsRequest(entities)
                    AnalyticsRemoteDataStore().sendAnalyticsEvents(request)
                        .map { entities }
                } else {
                    // An empty batch skips both the network call and the delete.
                    Single.just(listOf())
                }
            }
            .flatMapCompletable { entities ->
                if (entities.isNotEmpty())
                    AnalyticsLocalDataStore().deleteAnalyticsEvents(entities)
                else
                    Completable.complete()
            }
    }

    fun deleteAllAnalyticsEvents(): Completable {
        return AnalyticsLocalDataStore().deleteAllAnalyticsEvents()
    }

    fun getViewedUsers(viewableItemType: AmityViewedType, viewableItemId: String): Flowable<PagingData<AmityUser>> {
        // Pages hold 20 items with no placeholders. The paging source is built inside a lambda so
        // the pager can get a fresh instance each time it needs one, and UserModelMapper turns
        // each UserEntity into an AmityUser.
        val pagerCreator = QueryStreamPagerCreator(
            pagingConfig = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            remoteMediator = ViewedUsersMediator(viewableItemType, viewableItemId),
            paginationConfig = {
                AnalyticsLocalDataStore().getViewedUsersPagingSource(viewableItemType, viewableItemId)
            },
            modelMapper = UserModelMapper()
        )
        return pagerCreator.create().toRx3()
    }

    companion object {
        private const val MAX_ANALYTIC_EVENTS = 1000
    }
}
