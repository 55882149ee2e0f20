package unnamed

import android.content.res.Resources
import it.renrodex.myferrari.view.recycler.DividerDecoration

/** FerrariEventsView's list spacing: 16 dp above every row (the decoration leaves the first at zero). */
class EventDividerProvider : (Int) -> DividerDecoration.Space {
    override fun invoke(pos: Int): DividerDecoration.Space =
        DividerDecoration.Space(0, (16 * Resources.getSystem().displayMetrics.density).toInt(), 0, 0)
}
