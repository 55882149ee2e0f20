package unnamed

import it.renrodex.myferrari.activity.profile.requests_sent.RequestsSentActivity
import it.renrodex.myferrari.activity.profile.support.SupportActivity

/** The support row that opens the requests the user has sent. */
class RequestsSentClickListener(private val activity: SupportActivity) : () -> Unit {
    override fun invoke() = RequestsSentActivity.sendIntent(activity)
}
