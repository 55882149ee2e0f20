/*
 * Shows drive cells in a RecyclerView from the adapter's own copy of the list it is given. Row
 * clicks and favourite-icon clicks look up the item at the holder's current position and pass it
 * to the callbacks. setDrives replaces the whole list and updateDrive refreshes one drive, each
 * notifying right after the list changes.
 */
package it.renrodex.myferrari.adapter.trip_statistics

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import it.renrodex.myferrari.databinding.ItemDriveBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.view_models.DriveCellData
import it.renrodex.myferrari.view.binding.bind

class DriveListAdapter(
    trips: List<DriveCellData>,
    val adapterOnClick: (DriveCellData) -> Unit = {},
    val favouriteOnClick: (DriveCellData) -> Unit = {}
) :
    RecyclerView.Adapter<DriveListAdapter.DriveHolder>() {

    private val drives = arrayListOf<DriveCellData>()

    init {
        // Saved scroll state is not restored until the adapter has items, so it is not lost on an
        // empty list.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        setHasStableIds(true)
        drives.addAll(trips)
        notifyItemRangeInserted(0, trips.size)
    }

    override fun onBindViewHolder(holder: DriveHolder, position: Int) {
        holder.bind(drives[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriveHolder {
        return DriveHolder(
            ItemDriveBinding.inflate(
                parent.context.getInflater(), parent, false
            )
        )
    }

    override fun getItemCount(): Int = drives.size

    // The position doubles as the stable id.
    override fun getItemId(position: Int): Long = position.toLong()

    inner class DriveHolder(val viewBinding: ItemDriveBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        init {
            // Listeners are set once per holder and read the position at click time, so a recycled
            // holder reports the row it shows now. Clicks at NO_POSITION, such as on a row being
            // removed, are dropped.
            viewBinding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) adapterOnClick(drives[position])
            }

            viewBinding.preferred.setOnSafeClickListener {
                val position = bindingAdapterPosition
                // The stored cell itself is marked as coming from the list before it reaches the
                // callback.
                if (position != RecyclerView.NO_POSITION) favouriteOnClick(drives[position].also {
                    it.sourceView = DriveCellData.SourceView.List
                })
            }
        }

        fun bind(data: DriveCellData) = viewBinding.bind(data)

    }

    fun setDrives(drives: List<DriveCellData>) {
        this.drives.let {
            val size = it.size
            it.clear()
            // The old size is read before clearing so the removal range matches: 3 old and 5 new
            // drives give remove(0, 3), then insert(0, 5).
            notifyItemRangeRemoved(0, size)
            val count = drives.size
            it.addAll(drives)
            notifyItemRangeInserted(0, count)
        }
    }

    fun updateDrive(drive: Drive) {
        val index = drives.indexOfFirst { it.drive.id == drive.id }
        // Drives are matched by id. An unknown id gives -1 and nothing changes; otherwise the
        // first match is replaced with fresh cell data marked as from the list.
        if (index !in drives.indices) return
        drives[index] = DriveCellData(drive, DriveCellData.SourceView.List)
        notifyItemChanged(index)
    }

}
