/*
 * Opens the detail screen of a genuine configuration by passing it, with ConnectedGenuineActivity
 * as the starting context, to GenuineDetailActivity.
 */
package unnamed

import it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailActivity
import it.renrodex.myferrari.activity.connected.genuine.ConnectedGenuineActivity
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData

/** A genuine configuration of the connected car's list: its detail. */
class CarGenuineCallback(private val activity: ConnectedGenuineActivity) : (CarGenuineConfigData) -> Unit {
    /**
     * Keeps no state beyond the activity, so one instance can serve every configuration.
     */
    override fun invoke(configuration: CarGenuineConfigData) {
        GenuineDetailActivity.sendIntent(activity, configuration)
    }
}
