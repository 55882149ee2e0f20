/*
 * Shows a ButtonData block as an image loaded from imageURL, with its title as the caption. The
 * whole row is the click target, and a click passes the item list, this holder and the data to
 * onButtonClicked.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksButtonImageBinding
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.ButtonData

class RBButtonImageHolder(var viewBinding: ItemRaceBlocksButtonImageBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(items: List<BlockItem>, viewModel: ButtonData, callbacks: RaceBlocksCallbacks) {
        viewBinding.image.setImage(viewBinding.root, viewModel.imageURL)
        viewBinding.title.text = viewModel.title
        viewBinding.root.setOnSafeClickListener { callbacks.onButtonClicked(items, this@RBButtonImageHolder, viewModel) }
    }
}
