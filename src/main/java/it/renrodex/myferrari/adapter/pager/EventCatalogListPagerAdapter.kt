/*
 * Shows one FerrariEventPageFragment per pair of label and events, using the pair's first value as
 * the tab title.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import it.renrodex.myferrari.fragment.event_list.FerrariEventPageFragment
import it.renrodex.myferrari.model.event_catalog.FerrariEvent

import kotlin.Pair

class EventCatalogListPagerAdapter(
    fragmentManager: FragmentManager,
    private val calendarItems: List<Pair<String, List<FerrariEvent>>>,
    private val scrollToDate: String?
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
) {
    override fun getCount(): Int = calendarItems.count()

    override fun getPageTitle(position: Int): CharSequence {
        return calendarItems[position].first
    }

    /**
     * Every page receives the same optional scrollToDate along with its own events and label; the
     * page is rebuilt only from its position, because this adapter type can drop and recreate
     * off-screen fragments.
     */
    override fun getItem(position: Int): Fragment {
        return calendarItems[position].let {
            FerrariEventPageFragment.newInstance(it.second, it.first, scrollToDate)
        }
    }
}
