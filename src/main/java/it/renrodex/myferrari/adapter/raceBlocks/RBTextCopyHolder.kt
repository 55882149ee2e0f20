/*
 * Binds a text block's label and value, and wires its share button to a BirthdayClickListener
 * given the activity and the block's data.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksTextCopyBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.TextCopyData
import unnamed.BirthdayClickListener

class RBTextCopyHolder(viewBinding: ItemRaceBlocksTextCopyBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    var viewBinding: ItemRaceBlocksTextCopyBinding = viewBinding

    fun bind(viewModel: TextCopyData, activity: AppCompatActivity) {
        viewBinding.title.text = viewModel.block.label
        viewBinding.subtitle.text = viewModel.block.value
        // Replaced on each bind, so a recycled row shares the data it now shows.
        viewBinding.share.setOnSafeClickListener(BirthdayClickListener(8, activity, viewModel))

    }
}
