package unnamed

import it.renrodex.myferrari.activity.profile.customer_service.CustomerServiceActivity
import it.renrodex.myferrari.activity.profile.support.SupportActivity

/** The support row that opens the customer service contacts. */
class CustomerServiceClickListener(private val activity: SupportActivity) : () -> Unit {
    override fun invoke() = CustomerServiceActivity.sendIntent(activity)
}
