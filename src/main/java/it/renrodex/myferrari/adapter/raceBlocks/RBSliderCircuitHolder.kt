package it.renrodex.myferrari.adapter.raceBlocks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksSliderCircuitBinding
import it.renrodex.myferrari.fragment.race.circuit.CircuitItemFragment
import it.renrodex.myferrari.model.race_blocks.data.CircuitItemData
import unnamed.SliderCircuitClickListener

class RBSliderCircuitHolder(var viewBinding: ItemRaceBlocksSliderCircuitBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        items: List<BlockItem>,
        viewModels: List<CircuitItemData>,
        fragmentManager: FragmentManager,
        callbacks: RaceBlocksCallbacks
    ) {
        viewBinding.pager.adapter = SliderCircuitPagerAdapter(viewModels, fragmentManager,
            SliderCircuitClickListener(callbacks, items, 9, this))
        viewBinding.indicator.setViewPager(viewBinding.pager)
        // All pages stay alive, so 4 circuits keep 4 fragments and swiping never rebuilds one.
        viewBinding.pager.offscreenPageLimit = viewModels.size
    }

    /**
     * With this behaviour only the visible page is resumed. Neighbouring pages are held no further
     * than started.
     */
    inner class SliderCircuitPagerAdapter(
        private val elements: List<CircuitItemData>,
        fragmentManager: FragmentManager,
        private val onSliderCircuitClick: (Int, CircuitItemData) -> Unit
    ) : FragmentPagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        // The holder and its block's circuits (each with its own id) name the pages: another
        // block, or the block in another holder, gets its own fragments and clicks.
        private val idBase: Long =
            (31 * System.identityHashCode(this@RBSliderCircuitHolder) + elements.hashCode()).toLong() shl 32

        override fun getCount(): Int = elements.size

        override fun getItem(position: Int): Fragment {
            return CircuitItemFragment.newInstance(
                elements[position],
                position,
                onSliderCircuitClick
            )
        }

        /**
         * FragmentPagerAdapter builds the fragment tag from this id. A fragment already added with
         * the same id is reused instead of getItem being called again.
         */
        override fun getItemId(position: Int): Long = idBase + position
    }
}
