package unnamed

import it.renrodex.myferrari.activity.profile.app_support.AppTechnicalSupportActivity
import it.renrodex.myferrari.activity.profile.support.SupportActivity

/** The support row that opens the message form of the app's technical support. */
class AppTechnicalSupportClickListener(private val activity: SupportActivity) : () -> Unit {
    override fun invoke() = AppTechnicalSupportActivity.sendIntent(activity)
}
