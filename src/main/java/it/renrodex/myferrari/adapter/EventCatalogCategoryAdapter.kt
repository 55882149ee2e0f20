/*
 * Builds a list with one header row followed by one row per category; each category row shows an
 * image and a title and passes its data to the click callback. getItemViewType marks position 0 as
 * type 0 and every other position as type 1. onCreateViewHolder inflates the layout for that type.
 * onBindViewHolder maps a position back into elements by subtracting one for the header.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.EventCatalogHeaderItemBinding
import it.renrodex.myferrari.databinding.ItemEventCatalogCategoryBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.view_models.EventCatalogCategoryCellData
import it.renrodex.myferrari.util.getStringValue

@StabilityInferred(parameters = 0)
class EventCatalogCategoryAdapter(
    private val elements: List<EventCatalogCategoryCellData>,
    val adapterOnClick: (EventCatalogCategoryCellData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Position 0 is the header, the categories follow it
    override fun getItemCount() = elements.size + 1

    /**
     * Example: with three categories getItemCount returns 4. Position 0 is the header and
     * positions 1 to 3 are the categories.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The safe casts skip binding without error if a holder does not match its view type.
            // Position 2 binds elements[1].
            0 -> (holder as? EventCatalogHeaderHolder)?.bind()
            else -> (holder as? EventCatalogCategoryHolder)?.bind(elements[position - 1])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            EventCatalogHeaderHolder(
                EventCatalogHeaderItemBinding.inflate(
                    parent.context.getInflater(),
                    parent,
                    false
                )
            )
        } else {
            EventCatalogCategoryHolder(
                ItemEventCatalogCategoryBinding.inflate(
                    parent.context.getInflater(),
                    parent,
                    false
                )
            )
        }

    }

    inner class EventCatalogCategoryHolder(var viewBinding: ItemEventCatalogCategoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(category: EventCatalogCategoryCellData) {
            viewBinding.imgCover.setImage(viewBinding.root, category.imageUrl)
            viewBinding.title.text = category.title

            viewBinding.root.setOnClickListener { adapterOnClick(category) }
        }
    }

    inner class EventCatalogHeaderHolder(var viewBinding: EventCatalogHeaderItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The header has no data of its own; its subtitle is the string resource looked up through
         * getStringValue.
         */
        fun bind() {
            viewBinding.subtitle.text = getStringValue(R.string.forMe_eventCatalog_description)
        }
    }
}
