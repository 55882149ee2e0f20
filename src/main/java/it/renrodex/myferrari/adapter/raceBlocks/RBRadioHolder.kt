/*
 * Builds a radio group for a radio block. The title and description come from RadioData, and one
 * RadioButton is created in code for each option of the block, added in option order. A
 * RadioChangeListener is then attached to react to checks; it holds the block data, the callbacks,
 * the full item list and this holder.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemRaceBlocksRadioBinding
import it.renrodex.myferrari.model.race_blocks.data.RadioData
import it.renrodex.myferrari.util.ResourceUtility
import it.renrodex.myferrari.util.getColorValue
import unnamed.RadioChangeListener

class RBRadioHolder(var viewBinding: ItemRaceBlocksRadioBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        items: List<BlockItem>,
        viewModel: RadioData,
        context: Context,
        callbacks: RaceBlocksCallbacks
    ) {
        viewBinding.title.text = viewModel.text
        viewBinding.subtitle.text = viewModel.description
        // A rebound holder drops the check and the buttons of its previous bind before adding
        // this block's (the listener ignores the cleared check).
        viewBinding.radio.clearCheck()
        viewBinding.radio.removeAllViews()
        // Buttons are rebuilt on every bind, so the number of choices follows the block's options
        // list.
        viewModel.block.options.forEachIndexed { index, it ->
            val button = RadioButton(context)
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            button.layoutParams = layoutParams
            button.buttonTintList = ColorStateList.valueOf(
                ResourceUtility.getColor(R.color.bg_legal_consent_radio)
            )
            button.text = it.label
            // setTextColor takes a color value, so the resource id is resolved first rather than
            // passed directly.
            button.setTextColor(R.color.white.getColorValue())
            // the option's index doubles as the button id
            button.id = index
            viewBinding.radio.addView(button)
        }
        viewBinding.radio.setOnCheckedChangeListener(
            RadioChangeListener(viewModel, callbacks, items, this)
        )
    }
}
