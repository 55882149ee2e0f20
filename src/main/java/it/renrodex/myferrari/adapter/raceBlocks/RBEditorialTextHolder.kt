/*
 * Fills an editorial text block's views from EditorialTextData and wires its three call-to-action
 * buttons. Each text view and each button is shown only when its value is non-null and non-empty.
 * Otherwise it is set to GONE so it takes no layout space. Each button gets a click listener built
 * from the same data, the callbacks, the full block list and this holder, so the handler can work
 * with the tapped block in the context of the whole list.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksEditorialTextBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.EditorialTextData
import unnamed.EditorialCtaOneClick
import unnamed.EditorialCtaTwoClick
import unnamed.EditorialCtaThreeClick

class RBEditorialTextHolder(
    var viewBinding: ItemRaceBlocksEditorialTextBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Sets each view's text before its visibility. A null or empty value leaves the view GONE.
     * Listeners are attached to all three buttons even when a button is hidden, and a GONE button
     * cannot be tapped.
     */
    fun bind(
        items: List<BlockItem>,
        viewModel: EditorialTextData,
        callbacks: RaceBlocksCallbacks,
    ) {
        viewBinding.run {
            pretitle.text = viewModel.preTitle
            pretitle.visibility =
                if (viewModel.preTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            title.text = viewModel.title
            title.visibility = if (viewModel.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            subtitle.text = viewModel.subtitle
            subtitle.visibility =
                if (viewModel.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            description.text = viewModel.description
            description.visibility =
                if (viewModel.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            chapter.text = viewModel.chapter
            chapter.visibility = if (viewModel.chapter.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The label comes from the nested block's cta. A null cta makes both the text and the
            // checked value null, so the button is hidden.
            cta.text = viewModel.block.cta?.content
            cta.visibility = if (viewModel.block.cta?.content.isNullOrEmpty()) View.GONE
            else View.VISIBLE
            cta.setOnSafeClickListener(
                listener = EditorialCtaOneClick(
                    viewModel = viewModel,
                    callbacks = callbacks,
                    items = items,
                    holder = this@RBEditorialTextHolder
                )
            )
            cta2.text = viewModel.block.cta2?.content
            cta2.visibility = if (viewModel.block.cta2?.content.isNullOrEmpty()) View.GONE
            else View.VISIBLE
            // The second and third listeners take positional arguments in the same order as the
            // named ones above: data, callbacks, block list, holder.
            cta2.setOnSafeClickListener(listener = EditorialCtaTwoClick(
                viewModel,
                callbacks,
                items,
                this@RBEditorialTextHolder
            )
            )
            cta3.text = viewModel.block.cta3?.content
            cta3.visibility = if (viewModel.block.cta3?.content.isNullOrEmpty()) View.GONE
            else View.VISIBLE
            cta3.setOnSafeClickListener(listener = EditorialCtaThreeClick(viewModel,
                callbacks,
                items,
                this@RBEditorialTextHolder))
        }
    }
}
