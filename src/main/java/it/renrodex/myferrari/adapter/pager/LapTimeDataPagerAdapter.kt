/*
 * Shows one LapTimeDataFragment per lap time and passes every page the same circuitNameVisible
 * flag, which is off by default.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import it.renrodex.myferrari.fragment.race.laptime.LapTimeDataFragment
import it.renrodex.myferrari.model.race.LapTime

class LapTimeDataPagerAdapter(
    fragmentManager: FragmentManager,
    private val elements: List<LapTime>,
    private val circuitNameVisible: Boolean = false,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = elements.count()
    override fun getItem(position: Int): Fragment {
        return LapTimeDataFragment.newInstance(elements[position], circuitNameVisible)
    }

    /**
     * FragmentPagerAdapter looks up a fragment it has already created by this id, so each position
     * reuses its own page instead of calling getItem again.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
