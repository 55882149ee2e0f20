/*
 * Lists event cards in a RecyclerView and diffs each submitted FerrariEvent list with
 * FerrariEventDiffCallback. Each holder fills the title, cover, category, time and place from its
 * event. A click on the card passes that event to onClickItem through setOnSafeClickListener.
 */
package it.renrodex.myferrari.adapter.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemCalendarEventDetailBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.imageURL
import it.renrodex.myferrari.model.event_catalog.time
import unnamed.FerrariEventDiffCallback

class CalendarEventDetailAdapter(val onClickItem: ((FerrariEvent) -> Unit)) :
    ListAdapter<FerrariEvent, CalendarEventDetailAdapter.CalendarEventDetailHolder>(FerrariEventDiffCallback()) {

    override fun onBindViewHolder(holder: CalendarEventDetailHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarEventDetailHolder {
        val inflate =
            ItemCalendarEventDetailBinding.inflate(parent.context.getInflater(), parent, false)
        return CalendarEventDetailHolder(inflate)
    }

    inner class CalendarEventDetailHolder(private val binding: ItemCalendarEventDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FerrariEvent) {
            // The listener captures this bind's item and is set again on each bind, so a recycled
            // card reports the event it shows now.
            binding.card.setOnSafeClickListener {
                onClickItem(item)
            }
            binding.title.text = item.title
            val imageURL = item.content.imageURL
            // With no image URL the drawable is cleared, so a reused holder never keeps the
            // previous event's cover.
            if (imageURL != null) binding.cover.setImage(binding.root, imageURL) else binding.cover.setImageDrawable(null)
            binding.category.text = item.content.category
            binding.dateTime.text = item.content.time
            binding.location.text = item.content.place
        }
    }
}
