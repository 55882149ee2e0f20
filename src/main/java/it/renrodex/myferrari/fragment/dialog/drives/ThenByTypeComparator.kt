/*
 * Wraps another comparator and breaks its ties by the ordinal of each item's type. The arguments
 * are cast to DriveDataItem only when the wrapped comparator returns 0, and the cast throws for
 * any other type.
 */
package it.renrodex.myferrari.fragment.dialog.drives

import it.renrodex.myferrari.activity.drives.share.DriveShareViewModel

class ThenByTypeComparator<T> constructor(private val comparator: Comparator<Any?>): Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val result = comparator.compare(o1, o2)

        return if (result == 0) {
            compareValues(
                (o1 as DriveShareViewModel.DriveDataItem).type.ordinal,
                (o2 as DriveShareViewModel.DriveDataItem).type.ordinal,
            )
        } else result
    }
}
