/*
 * Builds a three-page ViewPager2 of CarConfigurationsFragment instances for one chassis and car
 * id, with one page per configuration type.
 */
package it.renrodex.myferrari.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import it.renrodex.myferrari.fragment.car.configurations.CarConfigurationsFragment
import it.renrodex.myferrari.fragment.car.configurations.instance

class CarConfigurationPagerAdapter(
    private val chassis: String,
    private val carId: Long,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The count is fixed: positions 0, 1 and 2 map to Exterior, Interior and Other in
     * createFragment.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> CarConfigurationsFragment.instance(chassis, carId, CarConfigurationsFragment.Type.Exterior)
            1 -> CarConfigurationsFragment.instance(chassis, carId, CarConfigurationsFragment.Type.Interior)
            else -> CarConfigurationsFragment.instance(chassis, carId, CarConfigurationsFragment.Type.Other)
        }

    /**
     * Ids equal positions, so with this fixed page set each page always keeps the same id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
