package unnamed

import it.renrodex.myferrari.activity.road_assistance.RoadAssistanceActivity
import it.renrodex.myferrari.activity.profile.support.SupportActivity

/** The support row that opens the roadside assistance numbers. */
class RoadsideAssistanceClickListener(private val activity: SupportActivity) : () -> Unit {
    override fun invoke() = RoadAssistanceActivity.sendIntent(activity)
}
