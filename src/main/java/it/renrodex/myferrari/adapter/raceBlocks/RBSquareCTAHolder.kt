/*
 * Shows a row's square call-to-action boxes as a nested grid. bind picks the column count, applies
 * the span lookup and fixed size, then installs a new inner adapter with the view models and a
 * click listener holding the callbacks, the row items and this holder. Each box cell loads its
 * image, shows the icon and gradient only when their data is present, and gets a click listener
 * built from the adapter, the cell and its data.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksSquareCtaBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksSquareCtaBoxBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.model.race_blocks.data.SquareCTABoxData
import unnamed.SliderCircuitClickListener
import unnamed.SquareCTASpanLookup

class RBSquareCTAHolder(viewBinding: ItemRaceBlocksSquareCtaBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Reads the list in place: item count and positions come straight from it, so an empty list
     * shows no cells.
     */
    inner class RaceBlocksSquareCTAAdapter(
        private val elements: List<SquareCTABoxData>,
        val onClick: (Int, SquareCTABoxData) -> Unit
    ) :
        RecyclerView.Adapter<RaceBlocksSquareCTAAdapter.SquareCTAHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareCTAHolder =
            SquareCTAHolder(
                ItemRaceBlocksSquareCtaBoxBinding.inflate(parent.context.getInflater(), parent, false)
            )

        override fun onBindViewHolder(holder: SquareCTAHolder, position: Int) {
            holder.bind(elements[position])
        }

        override fun getItemCount(): Int = elements.size

        inner class SquareCTAHolder(var viewBinding: ItemRaceBlocksSquareCtaBoxBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

            fun bind(viewModel: SquareCTABoxData) {
                viewBinding.img.setImage(viewBinding.root, viewModel.imageURL)
                // With no title, the block's slug becomes the image's content description, so
                // screen readers still have a label; with one, a recycled cell's slug is cleared.
                if (viewModel.title.isNullOrEmpty()) viewBinding.img.contentDescription =
                    viewModel.box.slug
                else viewBinding.img.contentDescription = null
                viewBinding.title.text = viewModel.title
                if (viewModel.icon.isNullOrEmpty().not()) {
                    // The drawable comes from iconDrawable, while the icon string only decides
                    // visibility; gone drops the icon's space so a cell without one reflows.
                    viewBinding.icon.setImageDrawable(viewModel.iconDrawable)
                    viewBinding.icon.visible()
                } else {
                    viewBinding.icon.gone()
                }
                // The gradient uses invisible rather than gone, so it keeps its space; a null or
                // empty title hides it and leaves the slug as the image description.
                if (viewModel.title.isNullOrEmpty().not()) viewBinding.gradientView.visible()
                else viewBinding.gradientView.invisible()
                // Set again on every bind so a recycled cell reports the data it now shows, not
                // its previous position's.
                viewBinding.root.setOnSafeClickListener(
                    SquareCTAClickListener(
                        this@RaceBlocksSquareCTAAdapter,
                        this,
                        viewModel
                    )
                )
            }
        }
    }

    var viewBinding: ItemRaceBlocksSquareCtaBinding = viewBinding

    fun bind(items: List<BlockItem>, viewModels: List<SquareCTABoxData>, context: Context,callbacks: RaceBlocksCallbacks) {

        // Example: 1 box gives 1 column filling the width; 0, 2 or 5 boxes give 2 columns, with
        // per-item spans left to the span lookup.
        val gridNumber = if (viewModels.size == 1) 1 else 2
        viewBinding.recycler.gridLayoutManager(gridNumber, SquareCTASpanLookup(viewModels))
        viewBinding.recycler.fixedSize()
        // A new adapter each bind rebuilds the nested list for the current view models.
        viewBinding.recycler.adapter = RaceBlocksSquareCTAAdapter(viewModels, SliderCircuitClickListener(callbacks, items, 10, this))
    }

}
