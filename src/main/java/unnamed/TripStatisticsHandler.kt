package unnamed

import it.renrodex.myferrari.activity.car.detail.CarDetailActivity

/**
 * A tap on one of the car detail's connected cards, by kind: 0 is the connected settings card,
 * 1 the trip statistics (drives) card and 2 the stories card, which opens the drives summary.
 */
class TripStatisticsHandler(
    private val activity: CarDetailActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onSettingsClick()
            1 -> activity.onNavigateDriveIntro()
            2 -> activity.onNavigateDriveSummary()
        }
    }
}
