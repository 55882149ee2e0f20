package it.renrodex.myferrari.view.circleindicator

import android.content.Context
import android.util.AttributeSet

/**
 * The dots under a ViewPager2 (the genuine and calendar detail carousels, whose callers hand it
 * the pager with setViewPager): the indicator library's ViewPager2 view, CircleIndicator3, under
 * the name the bindings give it, the current page's dot selected.
 */
class CircleIndicator2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : me.relex.circleindicator.CircleIndicator3(context, attrs)
