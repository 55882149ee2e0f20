package unnamed

import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.car.detail.CarDetailActivity
import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryActivity
import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.profile.notifications.ProfileNotificationsActivity
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.notifications.ProfileNotification.Action.ActionData.Entity
import it.renrodex.myferrari.util.getStringValue

// The notifications inbox's cells about a car: each opens the car's screen the notification is
// about (as a push message about it does).

/** The car of the garage a notification names, by VIN or else by id; without it the user is told. */
private suspend fun notifiedCar(activity: ProfileNotificationsActivity, vin: String?, id: String?): Car? =
    activity.__viewModel.garageManager.cars().orEmpty().firstOrNull { car ->
        if (vin != null) car.vin == vin else car.id.toString() == id
    } ?: null.also { activity.onError(getStringValue(R.string.profile_notification_carNotFound)) }

/** A car's photo shooting: its photos; its service history or a recall: its maintenance; else its detail. */
suspend fun openVehicleEntity(activity: ProfileNotificationsActivity, vin: String?, id: String?, entity: Entity) {
    val car = notifiedCar(activity, vin, id) ?: return
    val chassis = car.chassis.orEmpty()
    when (entity) {
        Entity.CarPhotoShooting -> PhotoGalleryActivity.sendIntent(activity, chassis, car.id)
        Entity.ServiceHistory, Entity.Recallcampaigns, Entity.Recallcampaigns2 ->
            CarMaintenanceListActivity.sendIntent(activity, chassis)
        else -> CarDetailActivity.sendIntent(activity, chassis, car.id)
    }
}

/** A service request or warranty: the car's detail, where they are made with the dealer. */
suspend fun openServiceEntity(activity: ProfileNotificationsActivity, vin: String?, id: String?, entity: Entity) {
    val car = notifiedCar(activity, vin, id) ?: return
    CarDetailActivity.sendIntent(activity, car.chassis.orEmpty(), car.id)
}
