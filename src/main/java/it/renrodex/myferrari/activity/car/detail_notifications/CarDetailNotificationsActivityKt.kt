package it.renrodex.myferrari.activity.car.detail_notifications

import it.renrodex.myferrari.activity.car.gallery.PhotoGalleryActivity
import it.renrodex.myferrari.activity.car.maintenance.CarMaintenanceListActivity
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.notifications.ProfileNotification.Action.ActionData.Entity
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestType

// The car notification center's taps: each opens the section of this car the notification is about.

/** The car's photo gallery. */
suspend fun CarDetailNotificationsActivity.showCarPhotoShooting() {
    PhotoGalleryActivity.sendIntent(this, _viewModel.chassis, _viewModel.car()?.id)
}

/** The car's maintenance: its service history and recall campaigns. */
fun CarDetailNotificationsActivity.showServiceHistory() {
    CarMaintenanceListActivity.sendIntent(this, _viewModel.chassis)
}

/**
 * A service (ServiceRequest) or warranty (WarrantyInfo) enquiry for this car, to its after-sales
 * reference dealer.
 */
suspend fun CarDetailNotificationsActivity.showCarService(entity: Entity) {
    val car = _viewModel.car() ?: return
    val dealer = _viewModel.vehicleRepository.afterSalesReferenceDealer(_viewModel.chassis).getOrNull()?.afterSalesReferenceDealer
    val requestType = if (entity == Entity.WarrantyInfo) EnquiryRequestType.CarWarranty(car) else EnquiryRequestType.CarService(car)
    EnquiriesFactory.sendIntent(this, EnquiryData(dealer = dealer, requestType = requestType))
}
