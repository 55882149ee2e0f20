package unnamed

import android.view.View
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.configuration_list.CarConfigurationListActivity
import it.renrodex.myferrari.activity.car.configuration_list.sendIntent
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.activity.car.detail_notifications.CarDetailNotificationsActivity
import it.renrodex.myferrari.activity.car.document.CarDocumentListActivity
import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryActivity
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellActivity
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellIntentData
import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListActivity
import it.renrodex.myferrari.activity.car.terminate_ownership.step_first.TerminateOwnershipFirstStepActivity
import it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailActivity
import it.renrodex.myferrari.activity.drives.DrivesFactory
import it.renrodex.myferrari.activity.manuals.CarManualsActivity
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.model.view_models.TerminateOwnershipData
import kotlinx.coroutines.CoroutineScope

// The car detail screen's taps that open another screen of the car.

/** A recall alert card: opens the car's maintenance, where its recalls are listed. */
class AlertClickHandler(
    private val activity: CarDetailActivity,
    private val dealer: Dealer?,
    private val car: Car,
) : () -> Unit {
    override fun invoke() {
        CarMaintenanceListActivity.sendIntent(activity, car.chassis ?: activity.__viewModel.chassis)
    }
}

/** The dealer card's request button: a service enquiry for this car to the dealer. */
class DealerSendClickHandler(
    private val activity: CarDetailActivity,
    private val dealer: Dealer?,
    private val car: Car,
) : () -> Unit {
    override fun invoke() {
        val dealer = dealer ?: return
        EnquiriesFactory.sendIntent(activity, EnquiryData(dealer = dealer, requestType = EnquiryRequestType.CarService(car)))
    }
}

/** The info section's classic block: a certification enquiry for this car to the dealer. */
class InfoDealerHandler(
    private val activity: CarDetailActivity,
    private val dealer: Dealer?,
    private val car: Car,
) : () -> Unit {
    override fun invoke() {
        EnquiriesFactory.sendIntent(activity, EnquiryData(dealer = dealer, requestType = EnquiryRequestType.CarClassiche(car)))
    }
}

/** The info section's configuration row: the car's configurations. */
class InfoCarHandler(
    private val activity: CarDetailActivity,
    private val car: Car,
) : () -> Unit {
    override fun invoke() {
        CarConfigurationListActivity.sendIntent(activity, car.chassis ?: activity.__viewModel.chassis, car.id)
    }
}

/** The info section's document and maintenance rows, told apart by the tapped row. */
class InfoCarSecondaryHandler(
    private val activity: CarDetailActivity,
    private val car: Car,
) : (View) -> Unit {
    override fun invoke(row: View) {
        val chassis = car.chassis ?: activity.__viewModel.chassis
        when (row.id) {
            R.id.container_document -> CarDocumentListActivity.sendIntent(activity, chassis, Document.Kind.Documents)
            R.id.container_maintenance -> CarMaintenanceListActivity.sendIntent(activity, chassis)
        }
    }
}

/** The manuals card: the car's manuals (with the DLum packages found for it). */
class ManualsSetupCallback(
    private val chassis: String,
    private val activity: CarDetailActivity,
) : () -> Unit {
    override fun invoke() {
        CarManualsActivity.sendIntent(activity, chassis, activity.dlum2Url, activity.dlum2Version, activity.dlum3Url)
    }
}

/** A genuine configuration cell: its detail. */
class GenuineSetupCallback(private val activity: CarDetailActivity) : (CarGenuineConfigData) -> Unit {
    override fun invoke(configuration: CarGenuineConfigData) {
        GenuineDetailActivity.sendIntent(activity, configuration)
    }
}

/** The photos section: the car's gallery. */
class PhotoActionHandler(
    private val activity: CarDetailActivity,
    private val car: Car,
) : () -> Unit {
    override fun invoke() {
        PhotoGalleryActivity.sendIntent(activity, car.chassis ?: activity.__viewModel.chassis, car.id)
    }
}

/** The "change cover" action: the car's gallery, where the cover is chosen. */
class ChangeCoverClickListener(
    private val activity: CarDetailActivity,
    private val car: Car,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setMenuOpen(false)
        PhotoGalleryActivity.sendIntent(activity, car.chassis ?: activity.__viewModel.chassis, car.id)
    }
}

/** The "end ownership" action: the first step of ending the ownership of this car. */
class EndOwnershipClickListener(
    private val activity: CarDetailActivity,
    private val car: Car,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setMenuOpen(false)
        TerminateOwnershipFirstStepActivity.sendIntent(activity, TerminateOwnershipData(car))
    }
}

/**
 * The "interest to sell" action: the interest-to-sell screen of this car, with its cover (or first
 * configuration image), VIN, whether the owner's interest is already active, and the opportunities
 * the detail loaded.
 */
class InterestToSellClickListener(
    private val activity: CarDetailActivity,
    private val car: Car,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setMenuOpen(false)
        InterestToSellActivity.sendIntent(
            activity,
            car.chassis ?: activity.__viewModel.chassis,
            InterestToSellIntentData(
                car.cover?.url ?: car.carConfigurationImages?.getOrNull(0)?.url,
                car.vin ?: "",
                car.interestedInSelling,
                activity.__viewModel.opportunitiesData.value?.data
            )
        )
    }
}

/** The "notifications" action: the car's notification center. */
class NotificationCenterClickListener(
    private val activity: CarDetailActivity,
    private val car: Car,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setMenuOpen(false)
        CarDetailNotificationsActivity.sendIntent(activity, car.chassis ?: activity.__viewModel.chassis)
    }
}

/** Opens the drives introduction of this car. */
class DriveIntroCoroutine(private val activity: CarDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DrivesFactory.makeDriveIntro(activity, activity.__viewModel.chassis)
    }
}

/** Opens the drives summary of this car. */
class DriveSummaryCoroutine(private val activity: CarDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DrivesFactory.makeDriveSummary(activity, activity.__viewModel.chassis)
    }
}
