package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.summary.SessionPart

/** SessionPartsAdapter's diff: the same part by code; the same content when equal. */
class PartDiffCallback : DiffUtil.ItemCallback<SessionPart>() {
    override fun areItemsTheSame(oldItem: SessionPart, newItem: SessionPart): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: SessionPart, newItem: SessionPart): Boolean = oldItem == newItem
}
