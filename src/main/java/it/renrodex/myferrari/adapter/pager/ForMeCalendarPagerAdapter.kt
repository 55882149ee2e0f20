/*
 * Splits one calendar list into two fixed tabs. Position 0 shows calendarItems.futureItems with
 * CellType.Next, and any other position shows pastItems with CellType.Last. Titles come from
 * string resources, uppercased with Locale.ROOT so they do not change with the device locale.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import it.renrodex.myferrari.R
import it.renrodex.myferrari.fragment.for_me.ForMeCalendarListFragment
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.calendar.futureItems
import it.renrodex.myferrari.model.calendar.pastItems
import it.renrodex.myferrari.util.getStringValue

import java.util.Locale

class ForMeCalendarPagerAdapter(
    fragmentManager: FragmentManager,
    private val calendarItems: List<CalendarItem>
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
) {
    /**
     * There are always two pages, even when either list is empty.
     */
    override fun getCount(): Int {
        return 2
    }

    /**
     * Every position other than 0 takes the second title, which matches getItem's else branch, so
     * each title stays paired with its list.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            getStringValue(R.string.forMe_event_detail_next).toUpperCase(Locale.ROOT)
        } else {
            getStringValue(R.string.forMe_event_detail_last).toUpperCase(Locale.ROOT)
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            ForMeCalendarListFragment.newInstance(calendarItems.futureItems, CalendarItem.CellType.Next)
        } else {
            ForMeCalendarListFragment.newInstance(calendarItems.pastItems, CalendarItem.CellType.Last)
        }
    }
}
