/*
 * Displays category tabs supplied through ListAdapter.submitList, compared by
 * EventCatalogButtonTabDiffCallback, and reports the tapped category name to a callback.
 * onCreateViewHolder passes that callback into each holder. The holder is a nested class rather
 * than an inner one, so it cannot reach the adapter's own members.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemEventCatalogButtonTabBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import unnamed.EventCatalogButtonTabDiffCallback

@StabilityInferred(parameters = 1)
class EventCatalogButtonTabAdapter(
    val adapterOnClick: (String) -> Unit
) : ListAdapter<EventCatalogButtonTabItem, EventCatalogButtonTabAdapter.EventCatalogButtonTabHolder>(
    EventCatalogButtonTabDiffCallback()
) {


    override fun onBindViewHolder(holder: EventCatalogButtonTabHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = EventCatalogButtonTabHolder(
        ItemEventCatalogButtonTabBinding.inflate(
            parent.context.getInflater(),
            parent,
            false
        ),
        adapterOnClick
    )

    @StabilityInferred(parameters = 0)
    class EventCatalogButtonTabHolder(
        var viewBinding: ItemEventCatalogButtonTabBinding,
        val adapterOnClick: (String) -> Unit
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: EventCatalogButtonTabItem) {
            viewBinding.tabBtn.text = item.category

            // The selected flag drives the button's selected state. Only the unselected branch
            // also sets isEnabled, so a selected tab keeps whatever enabled state its view already
            // had.
            if (item.selected) {
                viewBinding.tabBtn.isSelected = true
            } else {
                viewBinding.tabBtn.isSelected = false
                viewBinding.tabBtn.isEnabled = true
            }

            // Only the category string is passed on, not the whole item.
            viewBinding.tabBtn.setOnSafeClickListener {
                adapterOnClick(item.category)
            }
        }
    }
}
