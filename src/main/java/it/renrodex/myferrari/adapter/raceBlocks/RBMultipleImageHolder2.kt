/*
 * Binds a list of image items into a nested RecyclerView that scrolls horizontally. Each bind
 * gives the holder's recycler a horizontal layout manager, fixed size and a fresh inner adapter.
 * That adapter inflates one row per item from its own row binding, and each row's holder loads the
 * item's imageURL into its image view.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemImageAdapter2Binding
import it.renrodex.myferrari.databinding.ItemRaceBlocksMultipleImage2Binding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.race_blocks.data.ImageItemData

class RBMultipleImageHolder2(var viewBinding: ItemRaceBlocksMultipleImage2Binding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewModels: List<ImageItemData>, context: Context) {
        viewBinding.recycler.horizontalLayoutManager()
        viewBinding.recycler.fixedSize()
        // A fresh adapter per bind replaces whatever list a recycled holder showed before.
        viewBinding.recycler.setAdapter(RaceBlocksMultipleImageAdapter(viewModels))
    }

    inner class RaceBlocksMultipleImageAdapter(private val elements: List<ImageItemData>) : RecyclerView.Adapter<RaceBlocksMultipleImageAdapter.ImageItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemHolder {
            val viewBinding =
                ItemImageAdapter2Binding.inflate(parent.context.getInflater(), parent, false)
            return ImageItemHolder(viewBinding)
        }

        override fun onBindViewHolder(holder: ImageItemHolder, position: Int) {
            holder.bind(elements[position])
        }

        override fun getItemCount(): Int = elements.size

        inner class ImageItemHolder(var viewBinding: ItemImageAdapter2Binding) :
            RecyclerView.ViewHolder(viewBinding.root) {

            fun bind(viewModel: ImageItemData) {
                // The row's root view is passed to setImage together with the item's URL.
                viewBinding.image.setImage(viewBinding.root, viewModel.imageURL)
            }
        }
    }
}
