/*
 * Smooth scroller that ends a vertical scroll with the target item's top aligned to the list's top
 * edge.
 */
package it.renrodex.myferrari.extension

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
