package unnamed

import android.view.View
import it.renrodex.myferrari.activity.connected.parameters.ConnectedParametersActivity
import it.renrodex.myferrari.adapter.CCAlertCardAdapter
import it.renrodex.myferrari.databinding.ViewConnectedHealthCheckBinding
import it.renrodex.myferrari.fragment.dialog.car.CarInfoDialog.InfoType
import it.renrodex.myferrari.model.connected.Issue
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.view.AlertCardView

// The connected car pages' taps (ConnectedTabsView's health check, battery, powertrain and wheels pages).

/** The health check page's info button: the info of the health check. */
class HealthCheckInfoClickListener(private val onInfoClick: (InfoType) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = onInfoClick(InfoType.HealthCheck)
}

/** The battery page's info button (a car with a 12 V battery): the info of the battery. */
class BatteryInfoClickListener(private val onInfoClick: (InfoType) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = onInfoClick(InfoType.Battery)
}

/** The battery page's info button on a PHEV: the info of the high-voltage battery. */
class PhevBatteryInfoClickListener(private val onInfoClick: (InfoType) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = onInfoClick(InfoType.PhevBattery)
}

/** The powertrain page's info button: the info of the powertrain. */
class PowerTrainInfoClickListener(private val onInfoClick: (InfoType) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = onInfoClick(InfoType.PowerTrain)
}

/** The wheels page's info button: the info of the tyres and brakes. */
class WheelsInfoClickListener(private val onInfoClick: (InfoType) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) = onInfoClick(InfoType.Wheels)
}

/**
 * A card of the health check page's alert list: the car's issues and alerts, scrolled to the
 * tapped issue (alerts and notifications carry no id: the list opens at its top).
 */
class AlertCardAdapterListener(
    private val binding: ViewConnectedHealthCheckBinding,
    private val connectedDetail: ConnectedCarDetailData,
) : (CCAlertCardAdapter.CCAlertContainer) -> Unit {
    override fun invoke(alert: CCAlertCardAdapter.CCAlertContainer) {
        val car = connectedDetail.car
        ConnectedParametersActivity.sendIntent(binding.root.context, connectedDetail.chassis, car.id, alert.id)
    }
}

/** A section's alert card: the car's issues and alerts, scrolled to its issue when it shows one. */
class AlertCardClickAction(
    private val alertCardView: AlertCardView,
    private val chassis: String,
    private val issue: Issue?,
    private val car: Car,
) : () -> Unit {
    override fun invoke() {
        ConnectedParametersActivity.sendIntent(alertCardView.context, chassis, car.id, issue?.id)
    }
}
