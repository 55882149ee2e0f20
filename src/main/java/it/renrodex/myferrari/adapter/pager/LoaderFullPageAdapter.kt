/*
 * Pages through loader elements in a ViewPager, building a LoaderFullFragment for each position
 * from that element's title and body. Only the current page's fragment is resumed.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import it.renrodex.myferrari.activity.dlum.dlum2.DlumLoaderElement
import it.renrodex.myferrari.fragment.loader.LoaderFullFragment

class LoaderFullPageAdapter(
    private val elements: List<DlumLoaderElement>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return elements.size
    }

    override fun getItem(position: Int): Fragment {
        return LoaderFullFragment.newInstance(elements[position].title, elements[position].body)
    }

    /**
     * Ids equal positions, so a fragment already created for a position is reused rather than
     * rebuilt.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
