/*
 * Shows a title block's title and subtitle, with links in the subtitle responding to taps.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksTitleBinding
import it.renrodex.myferrari.model.race_blocks.data.TitleData

class RBTitleHolder(viewBinding: ItemRaceBlocksTitleBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    var viewBinding: ItemRaceBlocksTitleBinding = viewBinding

    fun bind(viewModel: TitleData) {
        viewBinding.title.text = viewModel.title
        viewBinding.subtitle.text = viewModel.subtitle
        // LinkMovementMethod lets clickable spans in the subtitle receive taps; plain text is
        // unaffected.
        viewBinding.subtitle.movementMethod = LinkMovementMethod.getInstance()
    }
}
