package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.activity.dlum.dlum2.LocalDLumManual

/** DlumAdapter's diff: the same manual by id (chassis, name, vin); the same content when equal. */
class DlumDiffCallback : DiffUtil.ItemCallback<LocalDLumManual>() {
    override fun areItemsTheSame(oldItem: LocalDLumManual, newItem: LocalDLumManual): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LocalDLumManual, newItem: LocalDLumManual): Boolean = oldItem == newItem
}
