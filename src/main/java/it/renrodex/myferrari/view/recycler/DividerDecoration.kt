/*
 * Gives RecyclerView items offsets computed by a caller function of view type and layout position,
 * skipping the item at position 0 so space only appears between items.
 */
package it.renrodex.myferrari.view.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(private val spacer: (viewType: Int, pos: Int) -> Space) : RecyclerView.ItemDecoration() {

    data class Space(
        val leftPx: Int,
        val topPx: Int,
        val rightPx: Int,
        val bottomPx: Int,
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        /**
         * NO_POSITION (-1) also fails the check below, so such views get no offsets either.
         */
        val position = parent.getChildLayoutPosition(view)
        // The first item gets no offsets
        if (position > 0) {
            val viewType = parent.adapter?.getItemViewType(position) ?: -1
            val data = spacer(viewType, position)
            outRect.left = data.leftPx
            outRect.top = data.topPx
            outRect.right = data.rightPx
            outRect.bottom = data.bottomPx
        }
    }
}
