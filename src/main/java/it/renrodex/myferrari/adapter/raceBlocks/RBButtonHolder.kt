/*
 * Shows one reusable button row for four kinds of block data. setupButton turns each kind into a
 * title, a primary or dark style and an optional start icon. Each bind then sets a click listener
 * that passes the item list, this holder and the bound data to
 * RaceBlocksCallbacks.onButtonClicked.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemRaceBlocksButtonBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.ButtonData
import it.renrodex.myferrari.model.race_blocks.data.FormData
import it.renrodex.myferrari.model.race_blocks.data.QualtricsData
import it.renrodex.myferrari.model.race_blocks.data.SaveTheDateData
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable

class RBButtonHolder(var viewBinding: ItemRaceBlocksButtonBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * ButtonData and QualtricsData bind the same way: their own title and isPrimary flag, with no
     * icon, so any icon from an earlier bind is removed.
     */
    fun bind(items: List<BlockItem>, viewModel: ButtonData, callbacks: RaceBlocksCallbacks) {
        setupButton(
            title = viewModel.title,
            isPrimary = viewModel.isPrimary,
            null
        )
        viewBinding.button.setOnSafeClickListener {
            callbacks.onButtonClicked(items, this@RBButtonHolder, viewModel)
        }
    }

    fun bind(items: List<BlockItem>, viewModel: QualtricsData, callbacks: RaceBlocksCallbacks) {
        setupButton(
            title = viewModel.title,
            isPrimary = viewModel.isPrimary,
            null
        )
        viewBinding.button.setOnSafeClickListener {
            callbacks.onButtonClicked(items, this@RBButtonHolder, viewModel)
        }
    }

    /**
     * Save-the-date rows take no style flag from their data. They always use the primary style,
     * show the label field rather than a title, and carry the calendar-add icon.
     */
    fun bind(items: List<BlockItem>, viewModel: SaveTheDateData, callbacks: RaceBlocksCallbacks) {
        setupButton(
            title = viewModel.label,
            true,
            R.drawable.ic_calendar_add
        )
        viewBinding.button.setOnSafeClickListener {
            callbacks.onButtonClicked(items, this@RBButtonHolder, viewModel)
        }
    }

    fun bind(items: List<BlockItem>, viewModel: FormData, callbacks: RaceBlocksCallbacks) {
        // FormData reads its style from primaryButton and relies on the default image of null, so
        // it also clears any icon.
        setupButton(
            title = viewModel.title,
            isPrimary = viewModel.primaryButton
        )
        viewBinding.button.setOnSafeClickListener {
            callbacks.onButtonClicked(items, this@RBButtonHolder, viewModel)
        }
    }

    /**
     * Every call resets the text, start icon, background and text colour, so nothing from a
     * recycled holder's earlier bind survives. isPrimary alone picks the red or the dark pair of
     * background and text colour.
     */
    fun setupButton(title: String, isPrimary: Boolean, image: Int? = null) {
        viewBinding.button.text = title
        // A null image clears any start drawable left on the button by an earlier bind.
        viewBinding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(image ?: 0, 0, 0, 0)
        viewBinding.button.background =
            if (isPrimary) getDrawable(R.drawable.bg_btn_standard_red)
            else getDrawable(R.drawable.bg_btn_standard_dark)
        viewBinding.button.setTextColor(
            if (isPrimary) getColorValue(R.color.ferrari_red)
            else getColorValue(R.color.text_btn_standard_dark)
        )
    }
}
