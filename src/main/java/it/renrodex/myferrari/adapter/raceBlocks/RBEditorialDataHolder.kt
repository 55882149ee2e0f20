/*
 * Shows a titled editorial block whose entries are listed in a nested single-column RecyclerView.
 * bind sets the title and subtitle, which may be null, then gives the nested list a new inner
 * adapter over the supplied entries. That adapter inflates one item binding per row and copies
 * each entry's title and subtitle into it.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksEditorialDataBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksEditorialDataItemBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.model.race_blocks.data.EditorialDataContentData

class RBEditorialDataHolder(var viewBinding: ItemRaceBlocksEditorialDataBinding) : RecyclerView.ViewHolder(
    viewBinding.root
) {

    fun bind(title: String? = null, subtitle: String? = null, viewModels: List<EditorialDataContentData>, activity: Activity) {
        // The layout manager, fixed size and a new adapter are set on every bind, so a recycled
        // holder shows only the current block's entries.
        viewBinding.recycler.gridLayoutManager(spanCount = 1)
        viewBinding.recycler.fixedSize()
        viewBinding.title.text = title
        viewBinding.subtitle.text = subtitle
        viewBinding.recycler.adapter = RaceBlocksEditorialDataAdapter(viewModels, activity)
    }

    inner class RaceBlocksEditorialDataAdapter(val elements: List<EditorialDataContentData>, val activity: Activity): RecyclerView.Adapter<RaceBlocksEditorialDataAdapter.EditorialDataHolder>() {

        override fun onBindViewHolder(holder: EditorialDataHolder, position: Int) {
            holder.bind(elements.get(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): EditorialDataHolder {
            // attachToParent is false because the RecyclerView adds the row to its parent itself.
            return EditorialDataHolder(ItemRaceBlocksEditorialDataItemBinding.inflate(parent.context.getInflater(), parent, false))
        }

        override fun getItemCount(): Int {
            return elements.size
        }

        inner class EditorialDataHolder(var viewBinding: ItemRaceBlocksEditorialDataItemBinding) : RecyclerView.ViewHolder(
            viewBinding.root
        ) {
            fun bind(EditorialData: EditorialDataContentData) {
                viewBinding.title.text = EditorialData.title
                viewBinding.subtitle.text = EditorialData.subtitle
            }
        }
    }
}
