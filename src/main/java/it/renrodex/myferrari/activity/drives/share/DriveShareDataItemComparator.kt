/*
 * Orders drive data items by their type's enum ordinal, ascending; items of the same type compare
 * equal.
 */
package it.renrodex.myferrari.activity.drives.share

class DriveShareDataItemComparator : Comparator<DriveShareViewModel.DriveDataItem> {
    override fun compare(
        o1: DriveShareViewModel.DriveDataItem,
        o2: DriveShareViewModel.DriveDataItem
    ): Int {
        return compareValues(o1.type.ordinal, o2.type.ordinal)
    }
}
