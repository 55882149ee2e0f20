/*
 * Gives every RecyclerView item, including the one at position 0, offsets computed by a caller
 * function from its view type and layout position.
 */
package it.renrodex.myferrari.view.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacer(private val spacer: (viewType: Int, pos: Int) -> Space) : RecyclerView.ItemDecoration() {

    data class Space(
        val leftPx: Int,
        val topPx: Int,
        val rightPx: Int,
        val bottomPx: Int,
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        /**
         * When no adapter is attached, the function receives -1 as the view type.
         */
        val viewType = parent.adapter?.getItemViewType(position) ?: -1
        val data = spacer(viewType, position)
        outRect.left = data.leftPx
        outRect.top = data.topPx
        outRect.right = data.rightPx
        outRect.bottom = data.bottomPx
    }
}
