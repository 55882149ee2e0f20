/*
 * Shows drive tags as chips that switch between a selection view and an edit view with delete
 * icons. Rows read the tags list at bind and click time. addTag, removeTagById and setTagSelected
 * each change that list and notify only the row they touched. Toggling edit rebinds every row.
 * Clicks hand the row's DriveTag to the callbacks, which decide what happens next.
 */
package it.renrodex.myferrari.adapter.trip_statistics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.tags.DriveTagsViewModel
import it.renrodex.myferrari.databinding.ItemTripTagsBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DriveInfoCellData.DriveTagAddCellData.DriveTagCellData
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable

class TripTagsAdapter(
    tripTags: List<DriveTagCellData>,
    val viewModel: DriveTagsViewModel,
    val adapterOnClick: (Drive.DriveTag) -> Boolean,
    val adapterOnDeleteClick: (Drive.DriveTag, Int) -> Unit
) : RecyclerView.Adapter<TripTagsAdapter.Holder>() {

    var tags = mutableListOf<DriveTagCellData>().apply { addAll(tripTags) }

    var edit: Boolean = false
        set(value) {
            // All rows are rebound only on a real change, because bind alone sets delete-icon
            // visibility and the selected look from this flag.
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, tags.size)
            }
        }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemTripTagsBinding.inflate(
                parent.context.getInflater(), parent, false
            )
        )
    }

    fun addTag(tag: DriveTagCellData) {
        // The index is taken before adding, so appending to 4 tags notifies an insertion at 4.
        val index = tags.count()
        tags.add(tag)
        notifyItemInserted(index)
    }

    override fun getItemCount(): Int = tags.size

    fun isNotEmpty() = tags.isNotEmpty()

    inner class Holder(val viewBinding: ItemTripTagsBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        init {
            viewBinding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                // Rows whose cell has no driveTag ignore clicks, and the Boolean the callback
                // returns is not used here.
                adapterOnClick(tags[position].driveTag ?: return@setOnSafeClickListener)
            }

            viewBinding.icDelete.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                // The row is not removed here. The tag and position are passed on so the caller
                // can act, and removal goes through removeTagById.
                adapterOnDeleteClick(tags[position].driveTag ?: return@setOnSafeClickListener, position)
            }
        }

        fun bind(data: DriveTagCellData) {
            // In edit mode every tag shows as deselected with its delete icon.
            if (edit) {
                viewBinding.icDelete.visible()
                deselect()
            } else {
                viewBinding.icDelete.gone()
                if (data.isSelected) select()
                else deselect()
            }
            // Titles are always shown uppercased, whatever their stored case.
            viewBinding.tagText.text = data.title.uppercase()
        }

        fun select() {
            viewBinding.tagText.setTextColor(R.color.white.getColorValue())
            viewBinding.tagText.background = getDrawable(R.drawable.btn_trip_statistics_selected_tag)
        }

        fun deselect() {
            viewBinding.tagText.setTextColor(R.color.text_color.getColorValue())
            viewBinding.tagText.background = getDrawable(R.drawable.bg_btn_trip_statistics_add_tag)
        }
    }

    fun removeTagById(tagId: String) {
        val i = tags.indexOfFirst { it.tagID == tagId }
        // Only the first tag with this id is removed. An unknown id gives -1, and the call does
        // nothing.
        if (i !in tags.indices) return
        tags.removeAt(i)
        notifyItemRemoved(i)
    }

    fun setTagSelected(tagId: String, isSelected: Boolean) {
        val index = tags.indexOfFirst { it.tagID == tagId }
        if (index == -1) return
        // The flag is changed on the cell object held in the list, and then the row is rebound.
        // While edit is on, bind still shows the row as deselected.
        tags[index].isSelected = isSelected
        notifyItemChanged(index)
    }

}
