package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.adapter.calendar.CalendarDayItem

/** CalendarAdapter's diff: cells are values, the same cell when equal. */
class CalendarDayItemDiffCallback : DiffUtil.ItemCallback<CalendarDayItem>() {
    override fun areItemsTheSame(oldItem: CalendarDayItem, newItem: CalendarDayItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: CalendarDayItem, newItem: CalendarDayItem): Boolean = oldItem == newItem
}
