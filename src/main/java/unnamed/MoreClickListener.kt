package unnamed

import android.view.View
import it.renrodex.myferrari.fragment.line_up_detail.editorial_group.LineUpDetailEditorialGroupFragment
import it.renrodex.myferrari.fragment.openBrowser

/**
 * The emissions page's "more": opens the model's own page (the emission's link) in the browser;
 * nothing while the page holds no emission.
 */
class MoreClickListener(private val fragment: LineUpDetailEditorialGroupFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment._viewModel.lineUpEmission?.link?.let { fragment.openBrowser(it) }
    }
}
