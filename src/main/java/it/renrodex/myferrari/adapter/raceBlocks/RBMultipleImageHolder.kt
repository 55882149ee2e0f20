/*
 * Binds a list of image items into a nested RecyclerView laid out as a grid. The outer holder
 * picks the column count and installs a fresh inner adapter on each bind. That adapter inflates
 * one image row per item, and each row's holder loads the item's imageURL into its image view.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemImageAdapterBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksMultipleImageBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.race_blocks.data.ImageItemData

class RBMultipleImageHolder(var viewBinding: ItemRaceBlocksMultipleImageBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewModels: List<ImageItemData>, context: Context) {
        // There is one column only for exactly one image, so a lone image spans the full width.
        // Any other count, such as zero or three, gives two columns.
        var spanCount = 1
        if (viewModels.size != 1) {
            spanCount = 2
        }
        viewBinding.recycler.gridLayoutManager(spanCount)
        viewBinding.recycler.fixedSize()
        // A new adapter is created on every bind, so a recycled holder shows only the list it was
        // bound with last.
        viewBinding.recycler.setAdapter(RaceBlocksMultipleImageAdapter(viewModels))
    }

    inner class RaceBlocksMultipleImageAdapter(private val elements: List<ImageItemData>) :
        RecyclerView.Adapter<RaceBlocksMultipleImageAdapter.ImageItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemHolder {
            val viewBinding = ItemImageAdapterBinding.inflate(parent.context.getInflater(), parent, false)
            return ImageItemHolder(viewBinding)
        }

        override fun onBindViewHolder(holder: ImageItemHolder, position: Int) {
            holder.bind(elements[position])
        }

        override fun getItemCount(): Int = elements.size

        inner class ImageItemHolder(var viewBinding: ItemImageAdapterBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

            fun bind(viewModel: ImageItemData) {
                viewBinding.img.setImage(viewBinding.root, viewModel.imageURL)
            }
        }
    }
}
