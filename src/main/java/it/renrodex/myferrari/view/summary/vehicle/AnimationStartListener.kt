package it.renrodex.myferrari.view.summary.vehicle

import android.view.View
import it.renrodex.myferrari.R

/** VehicleSummaryAdapter's bar animation: each animated value is the bar's horizontal scale (pivot at its start). */
class AnimationStartListener(private val holder: VehicleSummaryAdapter.GraphLifeViewHolder) : (Float) -> Unit {
    override fun invoke(value: Float) {
        holder.itemView.findViewById<View>(R.id.v_fg)?.scaleX = value
    }
}
