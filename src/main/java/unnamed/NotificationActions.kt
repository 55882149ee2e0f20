package unnamed

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.model.CampaignId
import dagger.hilt.EntryPoints
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.connected.genuine.ConnectedGenuineActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.extension.openBrowserUrl
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeLong
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.busy.hideLoading
import it.renrodex.myferrari.fragment.home.events.url
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.notifications.RemoteNotification
import it.renrodex.myferrari.model.notifications.toPushEvent
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.service.NotificationService
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch

// The steps NotificationService.handleNotification takes for a push message: each opens the
// screen the message is about. The screens belong to the parts that build on the core, so they are
// started by name, with the extras their own sendIntent writes.

private const val SCREENS = "it.renrodex.myferrari.activity."

private fun Activity.startScreen(name: String, extras: Intent.() -> Unit = {}) {
    startActivity(Intent().setClassName(packageName, SCREENS + name).apply(extras))
}

/** Logs the opening of a push message, with the car it is about when there is one. */
private fun logOpen(entity: RemoteNotification.ActionData.Entity, notification: RemoteNotification, car: Car? = null) {
    val parameters = HashMap<String, String>()
    notification.data?.id?.let { parameters["id"] = it }
    (car?.vin ?: notification.data?.vin)?.let { parameters["vin"] = it }
    car?.name?.let { parameters["name"] = it }
    AnalyticsLogger.log(entity.toPushEvent(), AnalyticsEventType.Open, parameters)
}

/**
 * Ends the loading a request started and hands on its value; a failed request hands on null.
 * 1 = the campaign of a message, 2 = the profile contact.
 */
class LoadingResultCallback<T>(
    private val activity: AppCompatActivity?,
    private val completion: (T?) -> Unit,
    private val id: Int
) : (Result<T>) -> Unit {
    override fun invoke(result: Result<T>) {
        activity?.hideLoading()
        completion(result.getOrNull())
    }
}

/**
 * The garage read for a message about a car: the car is found by VIN, id or chassis (the first
 * of them the message carries), and the next step gets it; without it the user is told the car
 * was not found.
 */
class CarLoadCallback(
    private val callback: Function1<*, Unit>,
    private val activity: BaseActivity,
    private val vin: String?,
    private val id: String?,
    private val chassis: String?,
    private val kind: Int
) : (Result<List<Car>>) -> Unit {
    override fun invoke(result: Result<List<Car>>) {
        activity.stopLoading()
        val cars = result.getOrElse { return activity.onErrorGenericApi() }
        val car = cars.firstOrNull { car ->
            when {
                vin != null -> car.vin == vin
                id != null -> car.id.toString() == id
                else -> car.chassis == chassis
            }
        } ?: return activity.onError(getStringValue(R.string.profile_notification_carNotFound))
        @Suppress("UNCHECKED_CAST")
        (callback as (Car) -> Unit)(car)
    }
}

/** A message about a car of the garage: its detail, its photos or its maintenance. */
class VehicleActionCallback(
    private val activity: BaseActivity,
    private val entity: RemoteNotification.ActionData.Entity,
    private val notification: RemoteNotification
) : (Car) -> Unit {
    override fun invoke(car: Car) {
        logOpen(entity, notification, car)
        val chassis = car.chassis ?: ""
        when (entity) {
            RemoteNotification.ActionData.Entity.CarPhotoShooting -> activity.startScreen("car.gallery.PhotoGalleryActivity") {
                writeString("chassis", chassis)
                writeLong("carId", car.id)
            }
            RemoteNotification.ActionData.Entity.ServiceHistory,
            RemoteNotification.ActionData.Entity.Recallcampaigns,
            RemoteNotification.ActionData.Entity.Recallcampaigns2 -> activity.startScreen("car.maintenance.CarMaintenanceListActivity") {
                writeString("chassis", chassis)
            }
            else -> activity.startScreen("car.detail.CarDetailActivity") {
                writeString("chassis", chassis)
                writeLong("carId", car.id)
                writeBool("openConnectedSettings", false)
            }
        }
    }
}

/**
 * A service request or warranty message: the car's detail, where its service and warranty
 * requests are made with the user's dealer.
 */
class ServiceActionCallback(
    private val entity: RemoteNotification.ActionData.Entity,
    private val identifiers: Identifiers,
    private val activity: BaseActivity,
    private val notification: RemoteNotification
) : (Car) -> Unit {
    override fun invoke(car: Car) {
        logOpen(entity, notification, car)
        activity.startScreen("car.detail.CarDetailActivity") {
            writeString("chassis", car.chassis ?: "")
            writeLong("carId", car.id)
            writeBool("openConnectedSettings", false)
        }
    }
}

/** A connected-car alert: the car's connected detail. */
class ConnectedAlertCallback(
    private val activity: BaseActivity,
    private val entity: RemoteNotification.ActionData.Entity,
    private val notification: RemoteNotification
) : (Car) -> Unit {
    override fun invoke(car: Car) {
        logOpen(entity, notification, car)
        activity.startScreen("connected.detail.ConnectedDetailActivity") {
            writeString("chassis", car.chassis ?: "")
            writeLong("carId", car.id)
        }
    }
}

/**
 * A privacy update: with the profile read, the consents page; it blocks the app when the message
 * says so.
 */
class GdprUpdateCallback(
    private val activity: BaseActivity,
    private val entity: RemoteNotification.ActionData.Entity,
    private val notification: RemoteNotification
) : (ProfileContact?) -> Unit {
    override fun invoke(profile: ProfileContact?) {
        if (profile == null) return activity.onErrorGenericApi()
        logOpen(entity, notification)
        activity.lifecycleScope.launch { activity.__viewModel.garageManager.setProfileContact(profile) }
        activity.startScreen("profile.newsletter.NewsletterLegalActivity") {
            writeBool("force_change", notification.data?.type == "BLOCKER")
            writeBool("from_main", true)
        }
    }
}

/**
 * A campaign message: its detail, loaded by the campaign's slug, opened as the campaign cards open
 * it; without the campaign or its detail, an error.
 */
class CampaignActionCallback(
    private val activity: BaseActivity,
    private val entity: RemoteNotification.ActionData.Entity,
    private val notification: RemoteNotification
) : (CampaignId?) -> Unit {
    override fun invoke(campaign: CampaignId?) {
        if (campaign == null) return activity.onErrorGenericApi()
        logOpen(entity, notification)
        val coreRepository = EntryPoints.get(MyFerrariApp.app, NotificationService.CoreRepositoryEntryPoint::class.java).coreRepository()
        activity.lifecycleScope.launch {
            val detail = coreRepository.getCampaignDetail(campaign.slug).getOrNull() ?: return@launch activity.onErrorGenericApi()
            (campaign.slug to detail).url?.let { activity.openBrowser(it, false) }
        }
    }
}

/** Opens the detail of the calendar event the event manager has just published. 25 = a push message, 26 = a calendar list cell. */
class CalendarDetailCallback(private val activity: Activity, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            // The connected car's genuine list, its "add" cell: the car's Genuine page in the
            // browser; the car's screens reload it on return.
            1 -> (activity as ConnectedGenuineActivity).run {
                _viewModel.carGenuine?.url?.let {
                    carDetailChangePending = true
                    openBrowserUrl(it)
                }
            }
            else -> activity.startScreen("calendar.detail.ForMeCalendarDetailActivity")
        }
    }
}

/** The answer to marking a message read is not waited for. */
class MarkAsReadCallback : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {}

    companion object {
        @JvmField
        val INSTANCE = MarkAsReadCallback()
    }
}
