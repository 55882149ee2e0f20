/*
 * Shows or hides the separator line of a spacer block according to the divisorVisible flag of its
 * SpacerData. Hiding goes through the invisible extension.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksSpacerBinding
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.race_blocks.data.SpacerData

class RBSpacerHolder(var viewBinding: ItemRaceBlocksSpacerBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewModel: SpacerData) {
        if (viewModel.divisorVisible) {
            viewBinding.separator.visible()
        } else {
            viewBinding.separator.invisible()
        }
    }
}
