/*
 * Renders event cards in a RecyclerView, and ListAdapter diffs submitted lists with
 * EventDiffCallback. Each card shows the title and place. Only cards flagged isFirstDate also show
 * a date header, plus a note counting the other events with the same start date. A tap on a card
 * passes its FerrariEventDto to onClickItem.
 */
package it.renrodex.myferrari.view.events

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemFerrariEventBinding
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.isToday
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import it.renrodex.myferrari.model.event_catalog.publishedDate
import it.renrodex.myferrari.util.getStringValue
import unnamed.EventDiffCallback

class FerrariEventsAdapter(
    val onClickItem: (FerrariEventDto) -> Unit
) : ListAdapter<FerrariEventDto, FerrariEventsAdapter.FerrariEvenViewHolder>(EventDiffCallback()) {

    override fun onBindViewHolder(holder: FerrariEvenViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FerrariEvenViewHolder {
        return FerrariEvenViewHolder(ItemFerrariEventBinding.inflate(parent.context.getInflater(), parent, false))
    }

    inner class FerrariEvenViewHolder(val binding: ItemFerrariEventBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FerrariEventDto) {
            with(binding) {
                if (item.isFirstDate) {
                    tvTitleDate.visible()
                    // Shows Today when the start date is today. Otherwise it formats the start
                    // date, falling back to the published date, and gives null text if both are
                    // null.
                    tvTitleDate.text = if (isToday(item.ferrariEvent.content.eventDateStart)) {
                        "Today"
                    } else {
                        (item.ferrariEvent.content.eventDateStart ?: item.ferrariEvent.publishedDate)?.toString(DateFormat.DayMonth)
                    }
                    // numEventsStartDate includes this event, so the note counts only the others.
                    // With 3 events, num is 2 and %@ in the plural string becomes 2; with 2
                    // events, the singular string is used.
                    if (item.numEventsStartDate > 1) {
                        gPlus.visible()
                        val num = item.numEventsStartDate - 1
                        tvPlusEvents.text = if (num == 1) {
                            getStringValue(R.string.ferrariCalendar_moreEvents_singular)
                        } else {
                            getStringValue(R.string.ferrariCalendar_moreEvents_plural).replace("%@", "$num")
                        }
                    } else {
                        gPlus.gone()
                    }
                } else {
                    // Both header parts are hidden here because a recycled holder may still show
                    // them from an earlier first-date bind.
                    tvTitleDate.gone()
                    gPlus.gone()
                }
                tvCardTitle.text = item.ferrariEvent.title
                tvLocation.text = item.ferrariEvent.content.place
                root.setOnSafeClickListener { onClickItem(item) }
            }
        }
    }
}
