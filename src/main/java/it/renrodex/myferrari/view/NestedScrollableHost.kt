/*
 * A FrameLayout meant to wrap one scrollable child placed inside a ViewPager2. On each intercepted
 * event it searches up the hierarchy for the nearest ViewPager2. If the child can scroll along the
 * pager's axis, it claims the gesture on ACTION_DOWN. Once a move passes the touch slop, it
 * decides whether the parents may intercept. It never consumes events itself: it returns the
 * superclass result and acts only through requestDisallowInterceptTouchEvent.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * Permette a un figlio scrollabile dentro un ViewPager2 di scorrere senza che il pager intercetti il gesto
 */
class NestedScrollableHost : FrameLayout {
    /**
     * Set by every constructor from ViewConfiguration. A move shorter than this many pixels is not
     * yet treated as a scroll.
     */
    private var touchSlop = 0
    /**
     * Recorded on ACTION_DOWN and used as the origin for the move deltas.
     */
    private var initialX = 0f
    private var initialY = 0f

    private fun canChildScroll(
        orientation: Int,
        delta: Float,
    ): Boolean {
        // The scroll direction is opposite to the finger movement. For example, delta 1f gives
        // sign 1 and direction -1. Only the first child is checked, and with no child the result
        // is false. Orientation 0 and 1 match ViewPager2's horizontal and vertical constants.
        val direction = -delta.sign.toInt()
        val child = if (childCount > 0) getChildAt(0) else null
        if (child == null) return false
        return when (orientation) {
            0 -> child.canScrollHorizontally(direction)
            1 -> child.canScrollVertically(direction)
            else -> false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
        super(
            context,
            attributeSet,
            defStyle,
        ) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Passing true stops the parents from intercepting, so the child keeps the gesture. Passing
     * false lets the pager take it.
     */
    private fun setGestureAllowed(allow: Boolean) = parent.requestDisallowInterceptTouchEvent(allow)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var view: View? = parent as? View

        // Stops at the first ViewPager2 ancestor, or at null when there is none.
        while (view !is ViewPager2 && view != null) {
            view = view.parent as? View
        }

        val pager = view as ViewPager2?

        if (pager != null && (canChildScroll(pager.orientation, -1f) || canChildScroll(pager.orientation, 1f))) {
            // Claims the gesture at once, so the pager cannot grab it before the direction of the
            // move is known.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis is halved. For a horizontal pager with dx 30 and
                // dy 20, scaledDx is 15 and scaledDy is 20.
                val scaledDx = abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = abs(dy) * if (isVpHorizontal) 1f else .5f

                // Nothing is decided until one scaled distance exceeds the slop. With a slop of
                // 16, 20 passes and 15 does not.
                if (scaledDx > this.touchSlop.toFloat() || scaledDy > this.touchSlop.toFloat()) {
                    // A mostly cross-axis move is released to the parents. In the example above,
                    // 20 > 15 equals isVpHorizontal, so it is released. Otherwise the child keeps
                    // the gesture only if it can scroll further in the direction of the move; if
                    // not, the pager takes over.
                    if (isVpHorizontal == scaledDy > scaledDx) {
                        setGestureAllowed(false)
                    } else if (canChildScroll(pager.orientation, if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) dx else dy)) {
                        setGestureAllowed(true)
                    } else {
                        setGestureAllowed(false)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
