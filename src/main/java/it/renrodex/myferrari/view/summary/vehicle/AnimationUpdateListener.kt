package it.renrodex.myferrari.view.summary.vehicle

import android.view.View
import it.renrodex.myferrari.R

/** VehicleSummaryAdapter's bar animation end: the bar stays at the item's ratio. */
class AnimationUpdateListener(
    private val ratio: Float,
    private val holder: VehicleSummaryAdapter.GraphLifeViewHolder,
) : () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<View>(R.id.v_fg)?.scaleX = ratio
    }
}
