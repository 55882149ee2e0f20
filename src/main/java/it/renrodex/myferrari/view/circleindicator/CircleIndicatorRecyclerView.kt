package it.renrodex.myferrari.view.circleindicator

import android.content.Context
import android.util.AttributeSet
import me.relex.circleindicator.CircleIndicator2

/**
 * The dots under a paged RecyclerView (the home's garage and campaign carousels): one dot a page,
 * the snapped page's dot selected. resetPosition selects the first dot again, for a list that
 * reloads from its start.
 */
class CircleIndicatorRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CircleIndicator2(context, attrs) {

    fun resetPosition() {
        animatePageSelected(0)
    }
}
