/*
 * Renders a media block as a grid of thumbnails, with an optional multi-select mode for
 * downloading. bind builds a nested RaceBlocksMediaAdapter, resets the selection and wires the
 * select, cancel, select-all and download buttons to listeners that receive this holder.
 * openSelect and selectedIds are shared with the inner item holders, which read them to show or
 * hide each item's selection marker. closeSelection clears both and redraws the grid. Selection
 * mode can only be entered while downloadable is true.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemMediaAdapterBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksMediaBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getDp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import it.renrodex.myferrari.util.getStringValue
import unnamed.BlockClickListener
import unnamed.GridSpanSizeLookup
import unnamed.MediaSelectClickListener
import unnamed.SelectAllClickListener
import unnamed.SliderCircuitClickListener

class RBMediaHolder(
    var viewBinding: ItemRaceBlocksMediaBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Setting true hides the header and shows the download bar, and setting false does the
     * reverse. When downloadable is false, the value is forced to false and the setter returns
     * before touching any view.
     */
    var openSelect: Boolean = false
        set(value){
            if(!downloadable) {
                field = false
                return
            }
            field = value
            if(value) {
                viewBinding.headerContainer.gone()
            } else {
                viewBinding.headerContainer.visible()
            }
            if(openSelect) viewBinding.downloadContainer.visible()
            else viewBinding.downloadContainer.gone()
        }
    /**
     * Defaults to false, so a fresh holder cannot enter selection mode until bind stores the
     * block's flag.
     */
    var downloadable = false
    /**
     * Ids of the selected media items. Item holders check this list with contains to decide
     * whether to show their marker.
     */
    var selectedIds: MutableList<String> = mutableListOf()

    fun bind(
        items: List<BlockItem>,
        viewModels: List<MediaItemData>,
        context: Context,
        callbacks: RaceBlocksCallbacks,
        title: String? = null,
        downloadable: Boolean
    ) {
        viewBinding.run {
            // One item gets a single-column grid and any other count gets two columns. For
            // example, 1 item gives 1 column and 3 items give 2 columns. The span lookup receives
            // the list and the value 4.
            recycler.gridLayoutManager(if (viewModels.size == 1) 1 else 2, GridSpanSizeLookup(viewModels, 4))
            recycler.fixedSize()
            // A new adapter is created on every bind, so the grid always reflects the current
            // media list and downloadable flag.
            recycler.adapter = RaceBlocksMediaAdapter(viewModels, downloadable, SliderCircuitClickListener(callbacks, items, 8, this@RBMediaHolder))
            this.title.text = title ?: getStringValue(R.string.myFerrari_forMe_race_thronSection_title)
            // A rebound holder leaves the previous block's selection while that block's
            // downloadable still applies, so its header and download bar are restored.
            selectedIds.clear()
            openSelect = false
            this@RBMediaHolder.downloadable = downloadable
            if(!downloadable) select.gone() else select.visible()
            // The same listener type handles select and cancel, told apart by the integer 0 or 1.
            select.setOnSafeClickListener(listener = MediaSelectClickListener(this@RBMediaHolder, 0))
            cancel.setOnSafeClickListener(listener = MediaSelectClickListener(this@RBMediaHolder, 1))
            selectAll.setOnSafeClickListener(listener = SelectAllClickListener(this@RBMediaHolder, viewModels))
            download.setOnSafeClickListener(listener = BlockClickListener(9, this@RBMediaHolder, callbacks, items, viewModels))
            // This only applies outside selection mode. With no media, INVISIBLE hides the header
            // but keeps its space; a recycled holder shows it again for a block with media.
            if(headerContainer.visibility == View.VISIBLE && viewModels.isEmpty()) headerContainer.visibility = View.INVISIBLE
            else if(headerContainer.visibility == View.INVISIBLE && viewModels.isNotEmpty()) headerContainer.visibility = View.VISIBLE
        }
    }

    // Clears the selected ids, leaves selection mode and refreshes the grid
    fun closeSelection() {
        selectedIds.clear()
        openSelect = false
        // Rebinding every item re-runs updateSelection, so each marker is hidden now that
        // selection mode is off.
        viewBinding.recycler.adapter?.notifyDataSetChanged()
    }

    inner class RaceBlocksMediaAdapter(
        private val elements: List<MediaItemData>,
        val downloadable: Boolean,
        val adapterOnClick: (position:Int, MediaItemData)->Unit
    ):
        RecyclerView.Adapter<RaceBlocksMediaAdapter.MediaHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
            val binding = ItemMediaAdapterBinding.inflate(parent.context.getInflater(), parent, false)
            return MediaHolder(binding)
        }

        override fun onBindViewHolder(holder: MediaHolder, position: Int) { holder.bind(elements[position]) }

        override fun getItemCount(): Int { return elements.size }

        inner class MediaHolder(
            var viewBinding: ItemMediaAdapterBinding
        ) : RecyclerView.ViewHolder(viewBinding.root) {
            fun bind(viewModel: MediaItemData) {
                viewBinding.run {
                    root.context
                    // The thumbnail is loaded at 60 dp converted to pixels.
                    image.setImage(root, viewModel.imageURL, 60.getDp2pxi())
                    if(viewModel.isVideo) playIcon.visible() else playIcon.gone()
                    // Runs on every bind, so a recycled item view drops the marker left by a
                    // previous item.
                    updateSelection(viewModel.id)
                    // The listener gets the outer holder, the item data, this item holder and the
                    // adapter, so it can change the shared selection and refresh what is shown.
                    root.setOnSafeClickListener(MediaItemClickListener(this@RBMediaHolder, viewModel, this@MediaHolder, this@RaceBlocksMediaAdapter))
                }
            }
            /**
             * The marker is visible only in selection mode and only for an id in selectedIds.
             * Outside selection mode it is always hidden.
             */
            fun updateSelection(id: String) {
                if(openSelect) {
                    if(selectedIds.contains(id)) viewBinding.selectView.visible()
                    else viewBinding.selectView.gone()
                } else viewBinding.selectView.gone()
            }
        }
    }

}
