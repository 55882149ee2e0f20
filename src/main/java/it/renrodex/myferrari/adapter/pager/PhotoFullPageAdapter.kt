/*
 * Feeds a ViewPager2 with one PhotoFullFragment per string in elements, each built on demand for
 * its position. FragmentStateAdapter saves and restores fragment state as pages leave the screen.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.renrodex.myferrari.fragment.photo.PhotoFullFragment

class PhotoFullPageAdapter(
    private val elements: List<String>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return PhotoFullFragment.newInstance(elements[position])
    }

    override fun getItemCount(): Int = elements.size

    /**
     * Ids equal positions, which keeps them inside the 0 until itemCount range that the default
     * containsItem accepts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
