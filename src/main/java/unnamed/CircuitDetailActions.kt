package unnamed

import android.view.View
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.for_me.circuit_detail.CircuitDetailActivity
import it.renrodex.myferrari.activity.for_me.staff.StaffActivity
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.model.view_models.StaffData

// The circuit detail screen's taps (CircuitDetailActivity).

/** A page of the circuit (3: its ranking) opens in the browser. */
class WebViewClickListener(
    private val kind: Int,
    private val activity: BaseActivity,
    private val url: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.openBrowser(url)
    }
}

/** The staff row: the staff of the circuit's program, market and group. */
class StaffClickListener(private val activity: CircuitDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val detail = activity._viewModel.circuitDetail ?: return
        StaffActivity.sendIntent(activity, StaffData(detail.program, detail.market, detail.group))
    }
}
