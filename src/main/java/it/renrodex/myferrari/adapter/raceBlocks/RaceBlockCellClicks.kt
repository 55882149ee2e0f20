package it.renrodex.myferrari.adapter.raceBlocks

import android.view.View
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import it.renrodex.myferrari.model.race_blocks.data.SquareCTABoxData

/**
 * A media cell of a Thron folder block: while the block is selecting, the tap adds or removes the
 * media; otherwise it opens it through the grid's click.
 */
class MediaItemClickListener(
    private val block: RBMediaHolder,
    private val viewModel: MediaItemData,
    private val cell: RBMediaHolder.RaceBlocksMediaAdapter.MediaHolder,
    private val adapter: RBMediaHolder.RaceBlocksMediaAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (block.openSelect) {
            if (!block.selectedIds.remove(viewModel.id)) block.selectedIds.add(viewModel.id)
            cell.updateSelection(viewModel.id)
        } else {
            adapter.adapterOnClick(cell.bindingAdapterPosition, viewModel)
        }
    }
}

/** A box of a square CTA block: the grid's click with the box's index. */
class SquareCTAClickListener(
    private val adapter: RBSquareCTAHolder.RaceBlocksSquareCTAAdapter,
    private val cell: RBSquareCTAHolder.RaceBlocksSquareCTAAdapter.SquareCTAHolder,
    private val viewModel: SquareCTABoxData
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onClick(cell.bindingAdapterPosition, viewModel)
    }
}
