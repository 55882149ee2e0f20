/*
 * Turns ViewPager swiping on and off. While pagingEnabled is false, which is its default, both
 * touch handlers return false, so the pager neither intercepts nor consumes gestures and swipes do
 * not move it.
 */
package it.renrodex.myferrari.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MainActivityViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var pagingEnabled: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event has a null action, so it never counts as a lift. Each lift reports a click
        // even while paging is off.
        if (event?.action == MotionEvent.ACTION_UP) {
            super.performClick()
        }
        return if (this.pagingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
