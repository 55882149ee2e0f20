/*
 * Binds an editorial media row: the title goes into a text view, and the image URL is loaded into
 * the background view through the setImage extension, which also receives the root view.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksEditorialMediaBinding
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.race_blocks.data.EditorialMediaData

class RBEditorialMediaHolder(var viewBinding: ItemRaceBlocksEditorialMediaBinding) : RecyclerView.ViewHolder(
    viewBinding.root
) {
    fun bind(viewModel: EditorialMediaData) {
        viewBinding.title.text = viewModel.title
        viewBinding.background.setImage(viewBinding.root, viewModel.imageURL)
    }
}
