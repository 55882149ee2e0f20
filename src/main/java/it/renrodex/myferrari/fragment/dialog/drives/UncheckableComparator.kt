/*
 * Orders drive data items by isUncheckable, with false before true, so checkable items sort first.
 * Any argument that is not a DriveDataItem fails the cast.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel

class UncheckableComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?) = compareValues((o1 as DriveShareViewModel.DriveDataItem).isUncheckable, (o2 as DriveShareViewModel.DriveDataItem).isUncheckable)
}
