package it.renrodex.myferrari.view.circleindicator

import android.content.Context
import android.util.AttributeSet

/**
 * The dots under a paged RecyclerView (detail carousels): the indicator library's view under the
 * name the bindings give it, the snapped page's dot selected.
 */
class CircleIndicator2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : me.relex.circleindicator.CircleIndicator2(context, attrs)
