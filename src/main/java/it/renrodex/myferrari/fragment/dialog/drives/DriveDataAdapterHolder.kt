/*
 * Binds one drive data row: it shows the label, sets the switch to the item's checked state, and
 * attaches label and switch listeners only to items that can be unchecked.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel
import it.renrodex.myferrari.databinding.ItemDriveDataBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import unnamed.DriveDataAdapter
import unnamed.LabelClickListener
import unnamed.OnItemCheckedChangeListener

class DriveDataAdapterHolder(
    private val adapter: DriveDataAdapter,
    var viewBinding: ItemDriveDataBinding
): RecyclerView.ViewHolder(viewBinding.root) {


    fun bind(item: DriveShareViewModel.DriveDataItem, pos: Int) {
        viewBinding.apply {
            onOff.isClickable = !item.isUncheckable
            label.isClickable = !item.isUncheckable
            label.text = item.label

            // The old listener is detached before the checked state is set, so changing the switch
            // from code does not fire a listener left from an earlier bind of this recycled row.
            // When the state already matches, setting it raises no event, so the listener can
            // stay.
            if (onOff.isChecked != item.isChecked)
                onOff.setOnCheckedChangeListener(null)

            onOff.isChecked = item.isChecked


            if (item.isUncheckable) {
                label.setOnClickListener(null)
                onOff.setOnCheckedChangeListener(null)
            }
            else {

                label.setOnSafeClickListener(LabelClickListener(this@DriveDataAdapterHolder))
                onOff.setOnCheckedChangeListener(OnItemCheckedChangeListener(adapter, pos))
            }
        }
    }
}
