/*
 * Bottom sheet for choosing a map type. The companion show stores the binding, the current type
 * and the callback before showing. onCreate, which runs inside show, checks the radio button for
 * the current type and then attaches the change listener. onStart expands the sheet fully every
 * time the dialog starts.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel
import it.renrodex.myferrari.databinding.DialogDriveMapTypeBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.windowPreferencesManager
import unnamed.MapTypeCheckedListener

class DriveMapTypeDialog(context: Context): BottomSheetDialog(context) {
    lateinit var binding: DialogDriveMapTypeBinding
    var mapType: DriveShareViewModel.MapType? = null
    var onMapType: ((DriveShareViewModel.MapType) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The current type is checked before the listener is attached, so this first check is not
        // reported through it. A null type, or any type other than the three listed, leaves no
        // button checked.
        mapType?.also {
            when(it) {
                DriveShareViewModel.MapType.Standard -> binding.mapType.check(R.id.map_type_standard)
                DriveShareViewModel.MapType.Satellite -> binding.mapType.check(R.id.map_type_satellite)
                DriveShareViewModel.MapType.Hybrid -> binding.mapType.check(R.id.map_type_hybrid)
                else -> {}
            }
        }

        binding.mapType.setOnCheckedChangeListener(MapTypeCheckedListener(this, 5))
    }

    override fun onStart() {
        super.onStart()
        findViewById<View>(
            it.renrodex.myferrari.R.id.design_bottom_sheet
        )?.also {
            // design_bottom_sheet is the sheet container id of the Material bottom sheet dialog.
            // Setting it to expanded opens the sheet at full height instead of its peek height.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    companion object {
        fun show(
            context: Context,
            mapType: DriveShareViewModel.MapType,
            onMapType: (DriveShareViewModel.MapType) -> Unit
        ): DriveMapTypeDialog {
            val dialog = DriveMapTypeDialog(context)
            dialog.binding = DialogDriveMapTypeBinding.inflate(context.inflater)
            dialog.mapType = mapType
            dialog.onMapType = onMapType

            dialog.dismissWithAnimation = true

            dialog.window?.apply(context.windowPreferencesManager::applyEdgeToEdgePreference)
            dialog.setContentView(dialog.binding.root)
            dialog.show()
            return dialog
        }
    }
}
