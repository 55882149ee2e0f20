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

    // Binding of the most recently created holder, used by selectDate
    lateinit var binding: ItemCalendarContainerBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarContainerHolder {
        val inflate = ItemCalendarContainerBinding.inflate(parent.context.getInflater(), parent, false)
        binding = inflate
        return CalendarContainerHolder(inflate)
    }

    inner class CalendarContainerHolder(private val binding: ItemCalendarContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CalendarMonthYearItem) {
            val month = item.month
            val year = item.year
            // Every month page gets the full events list and the same date callback.
            binding.calendar.setup(events, month, year, onSelectDate)
        }
    }

    /**
     * This reaches only the calendar of the most recently created holder. If no holder has been
     * created yet, reading the lateinit binding throws, and the call only logs.
     */
    fun selectDate(date: LocalDate) {
        try {
            binding.calendar.selectDate(date)
        } catch (e: Exception) {
            logd(TAG, "binging not ready yet")
        }
    }

    companion object {
        private const val TAG = "CalendarContainerAdapter"
    }
}
