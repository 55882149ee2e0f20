/*
 * Binds the expandable vehicle summary list, where headers (view type 1) and their entries (view
 * type 2) each get a holder inflated from its own view binding. The header holder also receives
 * onExpandStarted, onExpandChanged and onExpandDone from ExpandableAdapterV2. It keeps its arrow
 * rotation and bottom separator in step with that state. Tapping an entry's label hands this
 * adapter and the entry to SummaryEntryClickListener.
 */
package it.renrodex.myferrari.adapter

import android.content.Context
import android.view.ViewGroup

import it.renrodex.myferrari.databinding.ItemSummaryDetailEntryBinding
import it.renrodex.myferrari.databinding.ItemSummaryDetailHeaderBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.view.recycler.expandable.ExpandableAdapterV2
import it.renrodex.myferrari.view.recycler.expandable.model.Item
import it.renrodex.myferrari.view.recycler.expandable.model.hasChildren

class VehicleSummaryComponentsDetailsAdapter(context: Context, val onValueClick: (String) -> Unit) : ExpandableAdapterV2(context) {

    companion object {
        /**
         * These must match the itemViewType that SummaryDetailHeader (1) and SummaryDetailEntry
         * (2) pass to Item.
         */
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ENTRY = 2
    }

    /**
     * The holder is cast to whatever H the caller asks for, and any view type other than 1 or 2
     * throws an Error.
     */
    override fun <H : Holder> doCreateViewHolder(parent: ViewGroup, viewType: Int): H =
        when (viewType) {
            VIEW_TYPE_HEADER -> SummaryDetailHeaderHolder(ItemSummaryDetailHeaderBinding.inflate(parent.context.getInflater(), parent, false))
            VIEW_TYPE_ENTRY -> SummaryDetailEntryHolder(ItemSummaryDetailEntryBinding.inflate(parent.context.getInflater(), parent, false))
            else -> throw Error("Invalid view type")
        } as H


    inner class SummaryDetailHeaderHolder(val binding: ItemSummaryDetailHeaderBinding) : Holder(binding.root, this@VehicleSummaryComponentsDetailsAdapter) {

        override fun bind(position: Int, item: Item) {
            (item as? SummaryDetailHeader)?.let {
                binding.title.text(it.title)
                if (it.hasAlerts) {
                    binding.icAlert.visible()
                } else {
                    binding.icAlert.gone()
                }
                if (it.hasChildren) {
                    binding.arrow.visible()
                } else {
                    // invisible keeps the arrow's space, so titles line up whether or not a header
                    // has children.
                    binding.arrow.invisible()
                }
                // bind hides separatorTop on the first header and shows it on the others.
                if (it.isFirst) {
                    binding.separatorTop.invisible()
                } else {
                    binding.separatorTop.visible()
                }

                when {
                    // An expanded header turns the arrow to 180 degrees and hides the bottom
                    // separator. A collapsed one turns it to 0 and shows the separator.
                    it.isVisuallyExpanded -> {
                        binding.arrow.rotation = 180F
                        binding.separatorBottom.invisible()
                    }
                    !it.isVisuallyExpanded -> {
                        binding.arrow.rotation = 0F
                        binding.separatorBottom.visible()
                    }
                }
            }
        }

        override fun onExpandStarted(position: Int, item: Item, expand: Boolean) {
            if (expand) {
                // Only an expansion shows the separator at the start. On a collapse it stays as it
                // is until onExpandDone sets it.
                binding.separatorBottom.visible()
            }
        }

        override fun onExpandChanged(position: Int, item: Item, rotation: Float) {
            // The rotation passed in during the animation is applied as given, so the arrow
            // follows the animation step by step.
            binding.arrow.rotation = rotation
        }

        override fun onExpandDone(position: Int, item: Item, expanded: Boolean) {
            // The end state matches what bind draws for the same expansion, so a header that has
            // just animated looks the same as one that is bound fresh.
            when {
                expanded -> {
                    binding.arrow.rotation = 180F
                    binding.separatorBottom.invisible()
                }
                !expanded -> {
                    binding.arrow.rotation = 0F
                    binding.separatorBottom.visible()
                }
            }
        }
    }

    inner class SummaryDetailEntryHolder(val binding: ItemSummaryDetailEntryBinding) : Holder(binding.root, this@VehicleSummaryComponentsDetailsAdapter) {

        override fun bind(position: Int, item: Item) {
            (item as? SummaryDetailEntry)?.let {
                binding.label.text(it.title)
                binding.value.text(it.value)
                if (it.hasAlerts) {
                    binding.icAlert.visible()
                } else {
                    binding.icAlert.gone()
                }

                // A new listener is built on every bind, so a recycled holder reports the entry it
                // shows now.
                binding.label.setOnSafeClickListener(SummaryEntryClickListener(this@VehicleSummaryComponentsDetailsAdapter, it))
            }
        }
    }
}
