/*
 * DiffUtil treats two month pages as the same item only when they are equal. A changed page is
 * therefore removed and inserted rather than updated in place, and the contents check that follows
 * always passes.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import it.renrodex.myferrari.adapter.calendar.CalendarMonthYearItem

/** CalendarContainerAdapter's diff: one page per month and year. */
class CalendarMonthYearItemDiffCallback : DiffUtil.ItemCallback<CalendarMonthYearItem>() {
    override fun areItemsTheSame(oldItem: CalendarMonthYearItem, newItem: CalendarMonthYearItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: CalendarMonthYearItem, newItem: CalendarMonthYearItem): Boolean =
        oldItem == newItem
}
