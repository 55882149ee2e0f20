package it.renrodex.myferrari.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A vertical grid that runs no predictive item animations, so adapters replaced while a layout is
 * pending do not trip the RecyclerView consistency check.
 */
open class CustomGridLayout(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
