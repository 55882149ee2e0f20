/*
 * Bundles the thirteen handlers that race block views call when the user taps, selects or edits
 * something, so that one object can be passed around instead of separate lambdas. Every handler
 * receives the full block list and the adapter position of the block that fired. The four
 * onButtonClicked overloads let a view holder report a button tap without knowing which handler
 * applies: the data type picks the handler, and the position is read from the holder.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.model.race_blocks.RadioBlock
import it.renrodex.myferrari.model.race_blocks.data.ButtonData
import it.renrodex.myferrari.model.race_blocks.data.CircuitItemData
import it.renrodex.myferrari.model.race_blocks.data.EditorialTextData
import it.renrodex.myferrari.model.race_blocks.data.FormData
import it.renrodex.myferrari.model.race_blocks.data.LinkData
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import it.renrodex.myferrari.model.race_blocks.data.MultiChoiceData
import it.renrodex.myferrari.model.race_blocks.data.QualtricsData
import it.renrodex.myferrari.model.race_blocks.data.RadioData
import it.renrodex.myferrari.model.race_blocks.data.SaveTheDateData
import it.renrodex.myferrari.model.race_blocks.data.SquareCTABoxData
import it.renrodex.myferrari.model.race_blocks.data.TextData

/**
 * Handlers that take elementPosition also get the index of the tapped entry inside a multi-entry
 * block. As a data class, equality compares the lambda instances by reference, and copy() can
 * replace one handler while keeping the others.
 */
data class RaceBlocksCallbacks(
    val onButtonClick: (
        itemList: List<BlockItem>,
        position: Int,
        data: ButtonData,
    ) -> Unit,
    val onLinkClick: (
        itemList: List<BlockItem>,
        position: Int,
        data: LinkData,
    ) -> Unit,
    val onButtonFormClick: (
        itemList: List<BlockItem>,
        position: Int,
        data: FormData,
    ) -> Unit,
    val onQualtricsClick: (
        itemList: List<BlockItem>,
        position: Int,
        data: QualtricsData,
    ) -> Unit,
    val onSaveTheDateClick: (
        itemList: List<BlockItem>,
        position: Int,
        data: SaveTheDateData,
    ) -> Unit,
    val onEditorialTextCtaClick: (
        itemList: List<BlockItem>,
        position: Int,
        data: EditorialTextData,
        url: String,
    ) -> Unit,
    val onSquareCTAClick: (
        itemList: List<BlockItem>,
        position: Int,
        elementPosition: Int,
        data: SquareCTABoxData,
    ) -> Unit,
    val onSliderCircuitClick: (
        itemList: List<BlockItem>,
        position: Int,
        elementPosition: Int,
        data: CircuitItemData,
    ) -> Unit,
    val onThronFolderItemClick: (
        itemList: List<BlockItem>,
        position: Int,
        elementPosition: Int,
        data: MediaItemData,
    ) -> Unit,
    val onThronFolderDownloadClick: (
        sourceList: List<BlockItem>,
        position: Int,
        selectedItems: List<MediaItemData>
    ) -> Unit,
    val onMultiChoiceClick: (
        itemList: List<BlockItem>,
        position: Int,
        data: MultiChoiceData,
        act: AppCompatActivity
    ) -> Unit,
    val onTextUpdate: (
        itemList: List<BlockItem>,
        position: Int,
        data: TextData,
        value: String?
    ) -> Unit,
    val onRadioUpdate: (
        itemList: List<BlockItem>,
        position: Int,
        data: RadioData,
        value: RadioBlock.RadioItem
    ) -> Unit,
) {
    /** A button-styled block's tap, for the block at the holder's position. */
    fun onButtonClicked(items: List<BlockItem>, holder: RecyclerView.ViewHolder, data: ButtonData) =
        onButtonClick(items, holder.bindingAdapterPosition, data)

    // The overload is chosen at compile time from the static type of data, so a QualtricsData tap
    // goes to onQualtricsClick. bindingAdapterPosition is passed unchecked and can be
    // RecyclerView.NO_POSITION if the holder is not bound to an item.
    fun onButtonClicked(items: List<BlockItem>, holder: RecyclerView.ViewHolder, data: QualtricsData) =
        onQualtricsClick(items, holder.bindingAdapterPosition, data)

    // The same dispatch applies here: SaveTheDateData goes to onSaveTheDateClick.
    fun onButtonClicked(items: List<BlockItem>, holder: RecyclerView.ViewHolder, data: SaveTheDateData) =
        onSaveTheDateClick(items, holder.bindingAdapterPosition, data)

    // FormData goes to onButtonFormClick, not onButtonClick.
    fun onButtonClicked(items: List<BlockItem>, holder: RecyclerView.ViewHolder, data: FormData) =
        onButtonFormClick(items, holder.bindingAdapterPosition, data)
}
