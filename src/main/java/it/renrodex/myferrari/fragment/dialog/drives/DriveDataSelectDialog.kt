/*
 * Shows a bottom sheet that lists drive data items in a recycler, with the selection and a change
 * callback stored on the dialog. The companion show sets the binding, both lists and the callback
 * before setContentView and show. This order matters because onCreate runs inside the first show
 * and reads the binding and both lists. A dialog shown without the binding set fails on the
 * lateinit property.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel
import it.renrodex.myferrari.databinding.DialogDriveDataSelectBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.windowPreferencesManager
import unnamed.DriveDataAdapter

class DriveDataSelectDialog(context: Context): BottomSheetDialog(context) {
    lateinit var binding: DialogDriveDataSelectBinding
    var items: List<DriveShareViewModel.DriveDataItem> = listOf()
    var selectedItems: List<DriveShareViewModel.DriveDataItem> = listOf()
    var dataChangeCallback: OnDriveDataChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toMutableList makes a new list, so changes the adapter makes to the selection do not
        // alter the list the caller passed in.
        val adapter = DriveDataAdapter(this, items, selectedItems.toMutableList())
        binding.driveData.adapter = adapter
    }
    companion object {

        fun show(context: Context, items: List<DriveShareViewModel.DriveDataItem>, selectedItems: List<DriveShareViewModel.DriveDataItem>, onDataChanged: OnDriveDataChangeCallback): DriveDataSelectDialog {
            val dialog = DriveDataSelectDialog(context)

            dialog.binding = DialogDriveDataSelectBinding.inflate(context.inflater)
            dialog.items = items
            dialog.selectedItems = selectedItems
            dialog.dataChangeCallback = onDataChanged

            dialog.dismissWithAnimation = true

            dialog.window?.apply(context.windowPreferencesManager::applyEdgeToEdgePreference)

            dialog.setContentView(dialog.binding.root)

            // The Material sheet container exists only after setContentView. If it is found, its
            // behavior gets a 200 dp peek height, converted to pixels.
            dialog.findViewById<View>(
                it.renrodex.myferrari.R.id.design_bottom_sheet
            )?.also {
                BottomSheetBehavior.from(it).apply {
                    peekHeight = 200.dp2pxi
                }
            }

            dialog.show()
            return dialog
        }
    }
}
