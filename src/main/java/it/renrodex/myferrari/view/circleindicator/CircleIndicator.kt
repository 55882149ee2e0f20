package it.renrodex.myferrari.view.circleindicator

import android.content.Context
import android.util.AttributeSet

/**
 * The dots under a ViewPager (the model detail's pages, photo carousels): the indicator library's
 * view under the name the bindings give it, one dot a page, the current page's dot selected.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : me.relex.circleindicator.CircleIndicator(context, attrs)
