/*
 * Opens the line-up emissions detail for the focus fixed at construction, starting it from the
 * fragment's context on each click.
 */
package unnamed

import android.view.View
import it.renrodex.myferrari.activity.universe.line_up.emission.LineUpEmissionDetailActivity
import it.renrodex.myferrari.activity.universe.line_up.emission.sendIntent
import it.renrodex.myferrari.fragment.line_up_detail.editorial_group.LineUpDetailEditorialGroupFragment
import it.renrodex.myferrari.model.line_up.EmissionsFocusOn

/** The emissions page's info: opens the emissions detail of the focus it shows. */
class FocusOnClickListener(
    private val fragment: LineUpDetailEditorialGroupFragment,
    private val focusOn: EmissionsFocusOn,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireContext() throws if the fragment is detached when the click arrives.
        LineUpEmissionDetailActivity.sendIntent(fragment.requireContext(), focusOn)
    }
}
