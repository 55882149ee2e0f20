package it.renrodex.myferrari.adapter.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemCalendarContainerBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import java.time.LocalDate
import unnamed.CalendarMonthYearItemDiffCallback

class CalendarContainerAdapter(val events: List<FerrariEvent>, val onSelectDate: ((LocalDate) -> Unit)) :
    ListAdapter<CalendarMonthYearItem, CalendarContainerAdapter.CalendarContainerHolder>(CalendarMonthYearItemDiffCallback()) {

    override fun onBindViewHolder(holder: CalendarContainerHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    // Binding of each bound holder by the month page it shows, used by selectDate
    private val bindings = mutableMapOf<CalendarMonthYearItem, ItemCalendarContainerBinding>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarContainerHolder {
        val inflate = ItemCalendarContainerBinding.inflate(parent.context.getInflater(), parent, false)
        return CalendarContainerHolder(inflate)
    }

    inner class CalendarContainerHolder(private val binding: ItemCalendarContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CalendarMonthYearItem) {
            val month = item.month
            val year = item.year
            // Every month page gets the full events list and the same date callback.
            binding.calendar.setup(events, month, year, onSelectDate)
            // A rebound holder is listed only under the month it now shows.
            bindings.values.remove(binding)
            bindings[item] = binding
        }
    }

    /**
     * This reaches the calendar of the page bound to the date's month. If no holder shows that
     * month yet, getValue throws, and the call only logs.
     */
    fun selectDate(date: LocalDate) {
        try {
            bindings.getValue(CalendarMonthYearItem(date.monthValue, date.year)).calendar.selectDate(date)
        } catch (e: Exception) {
            logd(TAG, "binging not ready yet")
        }
    }

    companion object {
        private const val TAG = "CalendarContainerAdapter"
    }
}
