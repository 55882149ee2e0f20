package unnamed

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel
import it.renrodex.myferrari.databinding.ItemDriveDataBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.fragment.dialog.drives.DriveDataAdapterHolder
import it.renrodex.myferrari.fragment.dialog.drives.DriveDataSelectDialog
import it.renrodex.myferrari.fragment.dialog.drives.DriveMapTypeDialog
import it.renrodex.myferrari.fragment.dialog.drives.ThenByTypeComparator
import it.renrodex.myferrari.fragment.dialog.drives.UncheckableComparator
import android.view.View

/**
 * The drive data picker of the share screen: every datum with its switch, the checked ones being
 * those printed on the image. The image has room for four, so with four checked the others can't
 * be checked; each change goes back to the share screen.
 */
class DriveDataAdapter(
    private val dialog: DriveDataSelectDialog,
    items: List<DriveShareViewModel.DriveDataItem>,
    private val selectedItems: MutableList<DriveShareViewModel.DriveDataItem>,
) : RecyclerView.Adapter<DriveDataAdapterHolder>() {

    private var rows: List<DriveShareViewModel.DriveDataItem> = items.map { it.copy() }

    init {
        refresh()
    }

    private fun refresh() {
        rows.forEach {
            it.isChecked = it in selectedItems
            it.isUncheckable = !it.isChecked && selectedItems.size >= MAX_ITEMS
        }
        rows = rows.sortedWith(ThenByTypeComparator<Any?>(UncheckableComparator<Any?>()))
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriveDataAdapterHolder =
        DriveDataAdapterHolder(this, ItemDriveDataBinding.inflate(parent.context.getInflater(), parent, false))

    override fun onBindViewHolder(holder: DriveDataAdapterHolder, position: Int) {
        holder.bind(rows[position], position)
    }

    fun setChecked(position: Int, checked: Boolean) {
        val item = rows.getOrNull(position) ?: return
        if (checked) {
            if (item !in selectedItems) selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        refresh()
        notifyDataSetChanged()
        dialog.dataChangeCallback?.onDriveDataChanged(selectedItems.toMutableList())
    }

    companion object {
        const val MAX_ITEMS = 4
    }
}

/** A tap on a datum's label flips its switch. */
class LabelClickListener(private val holder: DriveDataAdapterHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.viewBinding.onOff.toggle()
    }
}

/** A datum's switch checks or unchecks the datum at its row. */
class OnItemCheckedChangeListener(
    private val adapter: DriveDataAdapter,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        adapter.setChecked(position, isChecked)
    }
}

/** The map type dialog's radio group (5): the checked type goes back to the share screen. */
class MapTypeCheckedListener(
    private val dialog: DriveMapTypeDialog,
    private val which: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val mapType = when (checkedId) {
            R.id.map_type_satellite -> DriveShareViewModel.MapType.Satellite
            R.id.map_type_hybrid -> DriveShareViewModel.MapType.Hybrid
            else -> DriveShareViewModel.MapType.Standard
        }
        dialog.onMapType?.invoke(mapType)
        dialog.dismiss()
    }
}
