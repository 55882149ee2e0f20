package app.ui

import app.events.ListenerRegistry
import app.model.EnquiryNavigator
import app.viewmodel.CarCellViewModel
import it.renrodex.myferrari.activity.EnquiryChooseGarageActivity

/**
 * Handles a tap on a garage car: in selectable mode the car is handed to every
 * registered listener and the screen closes, otherwise the request for the
 * selected enquiry type is sent with that car.
 */
class GarageCarSelectionHandler(val garageActivity: EnquiryChooseGarageActivity) : (CarCellViewModel) -> Unit {
    override fun invoke(cell: CarCellViewModel) {
        val car = cell.car
        // A cell with no car falls through to the send branch even in selectable mode, so the
        // request is built with a null car.
        if (garageActivity.selectable && car != null) {
            // Every listener runs before the screen closes.
            ListenerRegistry.listeners.forEach { it.invoke(car) }
            garageActivity.finish()
        } else {
            val viewModel = garageActivity.viewModel
            val selectedChoice = viewModel.selectedChoice
            // If no choice was stored, the tap does nothing.
            if (selectedChoice != null) {
                val activity = garageActivity
                val viewModel1 = activity.viewModel
                viewModel1.setRequestType(viewModel1.requestSection?.requestType(selectedChoice, cell.car))
                EnquiryNavigator.sendIntent(activity, activity.viewModel)
            }
        }
    }
}
