/*
 * Shows calendar day cells in a RecyclerView and diffs each submitted list with
 * CalendarDayItemDiffCallback. Each holder restyles its day text from the item's flags. A tap goes
 * to onClickItem only for days that have an event and are not headers.
 */
package it.renrodex.myferrari.adapter.calendar

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemCalendarDayBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import unnamed.CalendarDayItemDiffCallback

class CalendarAdapter(val onClickItem: ((CalendarDayItem) -> Unit)) :
    ListAdapter<CalendarDayItem, CalendarAdapter.CalendarHolder>(CalendarDayItemDiffCallback()) {

    override fun onBindViewHolder(holder: CalendarHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    /**
     * The item layout is inflated against the parent but not attached, because RecyclerView adds
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarHolder {
        val inflate = ItemCalendarDayBinding.inflate(parent.context.getInflater(), parent, false)
        return CalendarHolder(inflate)
    }

    inner class CalendarHolder(private val binding: ItemCalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CalendarDayItem) {
            // The listener is set again on every bind and captures this item, so a recycled holder
            // reports the day it shows now.
            binding.root.setOnClickListener {
                if (item.hasEvent && !item.isHeader)
                    onClickItem.invoke(item)
            }
            binding.dayValue.text = item.itemValue

            // INVISIBLE, unlike GONE, keeps the indicator's space, so every cell keeps the same
            // layout.
            if (item.isCurrentDay) {
                binding.currentDayIndicator.visibility = View.VISIBLE
            } else {
                binding.currentDayIndicator.visibility = View.INVISIBLE
            }

            if (item.hasEvent) {
                if (item.isEventSelected) {
                    binding.dayValue.background = getDrawable(R.drawable.ic_calendar_event__selected_background)
                    binding.dayValue.setTextColor(getColorValue(R.color.white))
                } else {
                    binding.dayValue.background = getDrawable(R.drawable.ic_calendar_event_background)
                    binding.dayValue.setTextColor(getColorValue(R.color.text_color))
                }
            } else {
                // Background and color are set in every branch because holders are reused;
                // otherwise a previous day's event background would remain.
                binding.dayValue.background = null
                binding.dayValue.setTextColor(getColorValue(R.color.color_category_disabled))
            }

            // This check comes last, so a header gets text_color even when hasEvent is false and
            // the disabled color was just applied.
            if (item.isHeader) {
                binding.dayValue.setTextColor(getColorValue(R.color.text_color))
            }
        }
    }
}
