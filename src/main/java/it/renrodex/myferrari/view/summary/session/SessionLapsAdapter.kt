/*
 * Displays SessionLap items in a RecyclerView, diffed by LapDiffCallback. Each holder renders one
 * of two row shapes from the same layout. A SessionLap.Day shows its label and session figures and
 * is clickable. Any other subtype shows only a header separator. Because holders are recycled
 * between the two shapes, every bind sets the visibility of each view in both branches.
 */
package it.renrodex.myferrari.view.summary.session

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemSessionLapsBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.summary.SessionLap
import unnamed.LapDiffCallback

class SessionLapsAdapter(val onClickItem: (item: SessionLap) -> Unit) : ListAdapter<SessionLap, SessionLapsAdapter.LapViewHolder>(LapDiffCallback()) {

    override fun onBindViewHolder(holder: LapViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LapViewHolder {
        return LapViewHolder(ItemSessionLapsBinding.inflate(parent.context.getInflater(), parent, false))
    }

    inner class LapViewHolder(private val binding: ItemSessionLapsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SessionLap) {
            // Day is the only subtype checked here. Every other SessionLap falls to the else
            // branch and is drawn as a separator row.
            if (item is SessionLap.Day) {
                // The separator is hidden explicitly because this holder may have last shown a
                // non-Day row, where it was made visible.
                binding.headerSeparator.gone()
                binding.tvLabel.visible()
                binding.tvMileage.visible()
                binding.tvKm.visible()
                binding.tvLaps.visible()

                binding.tvLabel.text = item.label
                // tvMileage is filled from the session id, not from a mileage value.
                binding.tvMileage.text = item.session.sessionId
                binding.tvKm.text = item.session.kilometers
                binding.tvLaps.text = item.session.laps

                binding.root.setOnClickListener { onClickItem(item) }
                binding.root.setOnClickListener { onClickItem(item) }
            } else {
                // The click listener is cleared here, so a row that was a Day drops its old listener.
                binding.root.setOnClickListener(null)
                // These are the reverse of the Day branch's visibility calls, so a holder that
                // last showed a Day does not keep its text views.
                binding.headerSeparator.visible()
                binding.tvLabel.gone()
                binding.tvMileage.gone()
                binding.tvKm.gone()
                binding.tvLaps.gone()
            }
        }
    }
}
