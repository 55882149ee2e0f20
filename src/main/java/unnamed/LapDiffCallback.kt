package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.summary.SessionLap

/** SessionLapsAdapter's diff: the same row by its id (day or separator); the same content when equal. */
class LapDiffCallback : DiffUtil.ItemCallback<SessionLap>() {
    override fun areItemsTheSame(oldItem: SessionLap, newItem: SessionLap): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SessionLap, newItem: SessionLap): Boolean = oldItem == newItem
}
