/*
 * Routes one pending remote notification to the screen or action its entity calls for, using the
 * given activity. The notification is stored in delayedRemoteNotification and consumed later by
 * handleNotification. Each entity either loads data and passes the result to a matching callback,
 * or opens a browser or navigates to a calendar detail directly. Afterwards the notification is
 * marked as read when its id is numeric, and the field is cleared. Some branches return early,
 * which skips both of those steps. Repositories and session objects come from Hilt's singleton
 * graph through entry points, because this object cannot receive injection.
 */
package it.renrodex.myferrari.service

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.core.network.AuthInterceptor
import it.renrodex.myferrari.core.network.TokenAuthenticator
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.fragment.busy.showLoading
import it.renrodex.myferrari.model.notifications.RemoteNotification
import it.renrodex.myferrari.model.notifications.toPushEvent
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.requests.CampaignIdRequest
import it.renrodex.myferrari.model.requests.CarsRequest
import it.renrodex.myferrari.model.requests.ProfileContactRequest
import it.renrodex.myferrari.model.requests.ProfileNotificationMarkAsReadRequest
import it.renrodex.myferrari.model.view_models.CalendarDetailsData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CalendarDetailCallback
import unnamed.CampaignActionCallback
import unnamed.CarLoadCallback
import unnamed.ConnectedAlertCallback
import unnamed.GdprUpdateCallback
import unnamed.LoadingResultCallback
import unnamed.MarkAsReadCallback
import unnamed.ServiceActionCallback
import unnamed.VehicleActionCallback

object NotificationService {

    /**
     * Starts at 0, so the first getID call returns 1. Because the counter is atomic, concurrent
     * callers get distinct values until the Int wraps around.
     */
    private val idCounter = AtomicInteger(0)

    /**
     * Each entry point exposes one singleton from the application component, read with
     * EntryPoints.get against MyFerrariApp.app.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TokenAuthenticatorEntryPoint {
        fun tokenAuthenticator(): TokenAuthenticator
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AuthInterceptorEntryPoint {
        fun authInterceptor(): AuthInterceptor
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SessionManagerEntryPoint {
        fun sessionManager(): SessionManager
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CoreRepositoryEntryPoint {
        fun coreRepository(): CoreRepository
    }

    /**
     * Returns the next value of the shared counter and never repeats a value before overflow.
     */
    fun getID(): Int {
        return idCounter.incrementAndGet()
    }

    /**
     * Needs at least one of id, vin or chassis. For example, a notification that carries only a
     * chassis still proceeds. All three identifiers and the caller's callback are handed to
     * CarLoadCallback, and connected is passed to the request's load.
     */
    private fun loadCarData(
        activity: BaseActivity,
        id: String?,
        vin: String?,
        chassis: String?,
        connected: Boolean,
        callback: Function1<*, Unit>,
    ) {
        // If every identifier is missing, the error is shown and no loading indicator is started.
        if (id == null && vin == null && chassis == null) {
            onError(activity, getStringValue(R.string.profile_notification_carNotFound))
            return
        }
        activity.startLoading()
        // The repository is looked up from the application-level graph on every call rather than
        // kept in a field.
        val coreRepo = EntryPoints.get(MyFerrariApp.app, CoreRepositoryEntryPoint::class.java)
            .coreRepository()
        val request = CarsRequest(coreRepo)
        request.load(connected, activity.`__viewModel`.garageManager, CarLoadCallback(callback, activity, vin, id, chassis, 5))
    }

    /**
     * With a null activity, no loading indicator is shown. The completion is wrapped together with
     * the activity in LoadingResultCallback.
     */
    fun getProfile(activity: AppCompatActivity? = null, completion: (ProfileContact?) -> Unit) {
        activity?.showLoading()
        ProfileContactRequest().load(LoadingResultCallback(activity, completion, 2))
    }

    /**
     * Only non-null arguments become parameters, so a missing value leaves its key out of the map
     * instead of storing an empty entry. isConnected is stored as "true" or "false", and every
     * entry is logged with the Open type.
     */
    private fun logOpenEvent(
        event: AnalyticsEvent,
        id: String? = null,
        vin: String? = null,
        name: String? = null,
        url: String? = null,
        shootingId: String? = null,
        calendarId: String? = null,
        isConnected: Boolean? = null,
        campaignName: String? = null,
    ) {
        val parameters = HashMap<String, String>()
        id?.let { parameters["id"] = it }
        vin?.let { parameters["vin"] = it }
        name?.let { parameters["name"] = it }
        isConnected?.let { parameters["connected"] = it.toString() }
        url?.let { parameters["url"] = it }
        shootingId?.let { parameters["shootingId"] = it }
        calendarId?.let { parameters["calendarId"] = it }
        campaignName?.let { parameters["campaignName"] = it }
        AnalyticsLogger.log(event, AnalyticsEventType.Open, parameters)
    }

    /**
     * Set from outside and read once by handleNotification. It stays set until a handled path
     * reaches the reset at the end.
     */
    var delayedRemoteNotification: RemoteNotification? = null

    fun handleNotification(activity: BaseActivity) {
        // With no pending notification or no entity, the method returns without marking anything
        // as read. A notification without an entity therefore stays pending.
        val notification = delayedRemoteNotification ?: return
        val entity = notification.data?.entity ?: return

        when (entity) {
            RemoteNotification.ActionData.Entity.GdprUpdate -> {
                getProfile(activity, GdprUpdateCallback(activity, entity, notification))
            }

            // These vehicle-related entities all load cars with connected set to false and differ
            // only in the entity passed to VehicleActionCallback.
            RemoteNotification.ActionData.Entity.ChangeVehicle,
            RemoteNotification.ActionData.Entity.MyGarage,
            RemoteNotification.ActionData.Entity.CarPhotoShooting,
            RemoteNotification.ActionData.Entity.ServiceHistory,
            RemoteNotification.ActionData.Entity.NewVehicle,
            RemoteNotification.ActionData.Entity.Recallcampaigns,
            RemoteNotification.ActionData.Entity.Recallcampaigns2 -> {
                loadCarData(
                    activity,
                    notification.data?.id,
                    notification.data?.vin,
                    notification.data?.chassis,
                    false,
                    VehicleActionCallback(activity, entity, notification)
                )
            }

            RemoteNotification.ActionData.Entity.ServiceRequest,
            RemoteNotification.ActionData.Entity.WarrantyInfo -> {
                // Without session identifiers, the method returns here, so the notification is
                // neither marked as read nor cleared.
                val identifiers = SessionDataContainer.identifiers ?: return
                loadCarData(
                    activity,
                    notification.data?.id,
                    notification.data?.vin,
                    notification.data?.chassis,
                    false,
                    ServiceActionCallback(entity, identifiers, activity, notification)
                )
            }

            // The open event is logged with the participant id as calendarId before navigation is
            // requested through the view model.
            RemoteNotification.ActionData.Entity.EventDetail -> {
                val eventId = notification.data?.eventParticipantId
                if (eventId != null) {
                    logOpenEvent(entity.toPushEvent(), notification.data?.id, notification.data?.vin, calendarId = eventId)
                    activity.`__viewModel`.sendIntent(
                        NavigationEvent.CalendarDetail(
                            CalendarDetailsData(eventId),
                            false,
                            CalendarDetailCallback(activity, 25)
                        )
                    )
                } else {
                    // This return also skips the mark-as-read request and the reset, so the
                    // notification remains pending.
                    onErrorGenericApi(activity)
                    return
                }
            }

            // When url is missing, the generic error is shown, but there is no return, so the
            // notification is still marked as read and cleared.
            RemoteNotification.ActionData.Entity.Links -> {
                notification.data?.url?.let {
                    activity.openBrowser(it, false)
                    logOpenEvent(AnalyticsEvent.PushLink, notification.data?.id, url = it)
                } ?: onErrorGenericApi(activity)
            }

            // Same pattern as Links, but it reads hrefUrl and passes true to openBrowser.
            RemoteNotification.ActionData.Entity.Sso -> {
                notification.data?.hrefUrl?.let {
                    activity.openBrowser(it, true)
                    logOpenEvent(AnalyticsEvent.PushSso, notification.data?.id, url = it)
                } ?: onErrorGenericApi(activity)
            }

            RemoteNotification.ActionData.Entity.Campaigns -> {
                val campaignId = notification.data?.campaignId
                val callback = CampaignActionCallback(activity, entity, notification)
                if (campaignId != null) {
                    activity.showLoading()
                    // The campaign is fetched by its id, and the result reaches
                    // CampaignActionCallback through LoadingResultCallback.
                    CampaignIdRequest(campaignId).load(LoadingResultCallback(activity, callback, 1))
                } else {
                    (activity as? BaseActivity)?.let { onErrorGenericApi(it) }
                }
            }

            // Connected-car alerts are the only path that loads cars with connected set to true.
            RemoteNotification.ActionData.Entity.ConnectedFirstActivation,
            RemoteNotification.ActionData.Entity.ConnectedFailure,
            RemoteNotification.ActionData.Entity.ConnectedLowBattery,
            RemoteNotification.ActionData.Entity.ConnectedTrickleIssue,
            RemoteNotification.ActionData.Entity.ConnectedTrickleChargerFull -> {
                loadCarData(
                    activity,
                    notification.data?.id,
                    notification.data?.vin,
                    notification.data?.chassis,
                    true,
                    ConnectedAlertCallback(activity, entity, notification)
                )
            }

            else -> {}
        }

        // Mark the handled notification as read on the server
        notification.data?.notificationId?.toLongOrNull()?.let {
            // Only a numeric id is sent. For example, "42" becomes 42L, while a missing or
            // non-numeric value skips the request.
            ProfileNotificationMarkAsReadRequest(it).load(
                MarkAsReadCallback.INSTANCE
            )
        }

        // Clearing the field makes a repeated call a no-op until a new notification is stored.
        delayedRemoteNotification = null
    }
}
