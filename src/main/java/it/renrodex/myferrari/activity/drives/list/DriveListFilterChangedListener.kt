/*
 * Adapts a plain lambda to the drive list's filter-changed listener, passing each new filter
 * straight to the callback.
 */
package it.renrodex.myferrari.activity.drives.list

import it.renrodex.myferrari.view.DriveFilterView

class DriveListFilterChangedListener(
    private val callback: (DriveFilterView.Filter) -> Unit
) : DriveListViewModel.OnFilterChangedListener {

    override fun onFilterChanged(filter: DriveFilterView.Filter) {
        callback(filter)
    }
}
