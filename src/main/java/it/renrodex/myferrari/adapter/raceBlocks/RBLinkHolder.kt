/*
 * Shows a link block as underlined text and makes the whole row react to taps.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksLinkBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.LinkData
import it.renrodex.myferrari.util.getUnderlined
import unnamed.BlockClickListener

class RBLinkHolder(
    var viewBinding: ItemRaceBlocksLinkBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        items: List<BlockItem>,
        viewModel: LinkData,
        callbacks: RaceBlocksCallbacks,
    ) {
        viewBinding.run {

            val linkText = viewModel.text
            link.text = getUnderlined(linkText)

            // The listener is built with the constant 8, the callbacks, the block list, this
            // holder and the link data. The root view is the tap target, so a tap anywhere on the
            // row counts, not only a tap on the text.
            root.setOnSafeClickListener(listener = BlockClickListener(
                8,
                callbacks,
                items,
                this@RBLinkHolder,
                viewModel
            ))
        }
    }
}
