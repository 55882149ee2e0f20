/*
 * Binds an image carousel block by asking ImageCarouselData to load its content. It passes a
 * callback that holds this holder and the activity, so the loaded result can be applied to the
 * views afterwards.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksImageCarouselBinding
import it.renrodex.myferrari.model.race_blocks.data.ImageCarouselData
import unnamed.ImageCarouselLoadCallback

class RBImageCarouselHolder(
    var viewBinding: ItemRaceBlocksImageCarouselBinding
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        viewModel: ImageCarouselData,
        fragmentActivity: FragmentActivity
    ) {
        viewModel.loadData(ImageCarouselLoadCallback(this, fragmentActivity))
    }
}
