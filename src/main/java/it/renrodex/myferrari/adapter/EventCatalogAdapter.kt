/*
 * Renders event cards from the list passed at construction, each with a cover image, category,
 * title, place and an optional date, and hands the tapped event to the click callback. It extends
 * ListAdapter with a diff callback, but item count and binding both read the private copy made in
 * init, not the list held by ListAdapter.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemEventCatalogAdapterBinding
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import it.renrodex.myferrari.model.event_catalog.imageURL
import it.renrodex.myferrari.model.event_catalog.publishedDate
import unnamed.FerrariEventDiffCallback

@StabilityInferred(parameters = 0)
class EventCatalogAdapter(
    private val elements: List<FerrariEventDto>,
    val adapterOnClick: (FerrariEventDto) -> Unit
) : ListAdapter<FerrariEventDto, EventCatalogAdapter.EventCatalogHolder>(FerrariEventDiffCallback()) {

    /**
     * Filled from elements in init. getItemCount and onBindViewHolder both index into it, so valid
     * positions run from 0 to elements.size - 1.
     */
    private var items: List<FerrariEventDto> = listOf()

    init {
        items = elements
    }

    override fun onBindViewHolder(holder: EventCatalogHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCatalogHolder =
        EventCatalogHolder(
            ItemEventCatalogAdapterBinding.inflate(
                parent.context.getInflater(),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = items.size

    inner class EventCatalogHolder(var viewBinding: ItemEventCatalogAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: FerrariEventDto): Unit = viewBinding.run {
            container.setOnClickListener {
                adapterOnClick(item)
            }

            cover.setImage(root, item.ferrariEvent.content.imageURL)
            category.text = item.ferrariEvent.content.category
            title.text = item.ferrariEvent.title
            tvLocation.text = item.ferrariEvent.content.place

            // Only events flagged as first date show a date: the event start date when there is
            // one, otherwise the published date, formatted day-month-year. If both are null the
            // text is set to null. Other rows hide the date view entirely, so it takes no space.
            if (item.isFirstDate) {
                date.visible()
                date.text = (item.ferrariEvent.content.eventDateStart ?: item.ferrariEvent.publishedDate)?.toString(
                    DateFormat.DayMonthYear)
            } else {
                date.gone()
            }
        }
    }
}
