/*
 * Declares a single-method listener that receives the updated, mutable list of drive share data
 * items.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel

interface OnDriveDataChangeCallback {
    fun onDriveDataChanged(items: MutableList<DriveShareViewModel.DriveDataItem>)
}
