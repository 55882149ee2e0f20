package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.model.summary.GraphLifeItem

/** VehicleSummaryAdapter's diff: the same row by label; the same content when equal. */
class GraphLifeDiffCallback : DiffUtil.ItemCallback<GraphLifeItem>() {
    override fun areItemsTheSame(oldItem: GraphLifeItem, newItem: GraphLifeItem): Boolean = oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: GraphLifeItem, newItem: GraphLifeItem): Boolean = oldItem == newItem
}
