/*
 * Fills a picker block's title, subtitle and image from its PickerData, using the car and line-up
 * item held by the block's form handler.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksPickerBinding
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.race_blocks.data.PickerData
import it.renrodex.myferrari.model.view_models.RaceBlocksData

class RBPickerHolder(var viewBinding: ItemRaceBlocksPickerBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(viewModel: PickerData, raceBlocksData: RaceBlocksData, context: Context) {
        // With no form handler both car and item are null, and those nulls are passed on to the
        // PickerData lookups.
        val car = raceBlocksData.formHandler?.car
        val item = raceBlocksData.formHandler?.lineUpItem
        viewBinding.title.text = viewModel.titleFor(car, item)
        viewBinding.subtitle.text = viewModel.subtitleFor(car)
        viewBinding.image.setImage(context, viewModel.imageFor(car, item))
    }
}
