/*
 * Wraps ViewPager with a switch that, when off, makes it neither intercept nor handle touches, so
 * swiping cannot change pages; paging is on until setPagingEnabled(false) is called.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(
    context: Context, attrs: AttributeSet?
) :
        ViewPager(
            context,
            attrs
        ) {
  private var pagingEnabled = true

  override fun onInterceptTouchEvent(event: MotionEvent) =
      if (this.pagingEnabled) {
        super.onInterceptTouchEvent(
            event
        )
      } else {
        // Not intercepting leaves the touch to the child views instead of the pager.
        false
      }

  override fun onTouchEvent(event: MotionEvent) =
      if (this.pagingEnabled) {
        super.onTouchEvent(
            event
        )
      } else {
        false
      }

  fun setPagingEnabled(enabled: Boolean) {
    this.pagingEnabled = enabled
  }
}
