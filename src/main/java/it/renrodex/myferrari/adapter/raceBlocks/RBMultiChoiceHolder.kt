/*
 * Shows a multi-choice block's title, description and placeholder hint, and forwards taps on the
 * picker to callbacks.onMultiChoiceClick along with the block list, this item's position, the data
 * and the activity.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksMultichoiceBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.MultiChoiceData

class RBMultiChoiceHolder(
    var viewBinding: ItemRaceBlocksMultichoiceBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        items: List<BlockItem>,
        viewModel: MultiChoiceData,
        activity: AppCompatActivity,
        callbacks: RaceBlocksCallbacks,
    ) {
        viewBinding.run {
            title.text = viewModel.title
            subtitle.text = viewModel.description
            pickLabel.hint = viewModel.placeholder

            // bindingAdapterPosition is read when the tap happens, not at bind time, so it gives
            // the item's current adapter position. It can be RecyclerView.NO_POSITION if the item
            // is no longer in the adapter.
            pick.setOnSafeClickListener { callbacks.onMultiChoiceClick(items, bindingAdapterPosition, viewModel, activity) }
        }
    }
}
