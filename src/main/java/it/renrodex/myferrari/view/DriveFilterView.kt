package it.renrodex.myferrari.view

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.dimensioni
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.model.drive.Drive

/**
 * Filter chips share one fixed height from resources, with 8dp end and bottom gaps.
 */
private fun addTagView(filterView: DriveFilterView, tagView: View) {
    val layoutParams = FlexboxLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        filterView.context.dimensioni(R.dimen.drive_tag_view_height)
    ).apply {
        setMargins(0, 0, 8f.dp2pxi, 8f.dp2pxi)
    }
    tagView.setPadding(4f.dp2pxi, 0, 0, 0)
    filterView.viewBinding.filterByTag.addView(tagView, layoutParams)
}

/**
 * Returns a separate mutable copy. LinkedHashSet keeps the source's iteration order.
 */
fun Set<String>.copy(): Set<String> {
    val copy: MutableSet<String> = LinkedHashSet()
    copy.addAll(this)
    return copy
}

/**
 * True only when the set holds exactly one element, the ALL id.
 */
fun Set<String>.isOnlyAll(): Boolean {
    return this.size == 1 && this.contains(Drive.DriveTag.ALL.id)
}
