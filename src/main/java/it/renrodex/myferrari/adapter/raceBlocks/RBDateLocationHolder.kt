/*
 * Fills a race-block row with a location and a time, copying the two strings from
 * DateAndLocationData straight into their text views without formatting.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksDateAndLocationBinding
import it.renrodex.myferrari.model.race_blocks.data.DateAndLocationData

class RBDateLocationHolder(var viewBinding: ItemRaceBlocksDateAndLocationBinding) : RecyclerView.ViewHolder(
    viewBinding.root
) {
    fun bind(viewModel: DateAndLocationData) {
        viewBinding.location.text = viewModel.location
        viewBinding.time.text = viewModel.time
    }
}
