package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.adapter.EventCatalogButtonTabItem

/** EventCatalogButtonTabAdapter's diff: the same tab by its category; the same content when equal (selection included). */
class EventCatalogButtonTabDiffCallback : DiffUtil.ItemCallback<EventCatalogButtonTabItem>() {
    override fun areItemsTheSame(oldItem: EventCatalogButtonTabItem, newItem: EventCatalogButtonTabItem): Boolean =
        oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: EventCatalogButtonTabItem, newItem: EventCatalogButtonTabItem): Boolean =
        oldItem == newItem
}
