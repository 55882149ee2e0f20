package it.renrodex.myferrari.view

import android.text.Editable

/** The drive filter's title field: the typed text becomes the filter's title, and the filter's listener hears of it. */
class TitleTextListener(private val driveFilterView: DriveFilterView) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        with(driveFilterView) {
            filter.title = text?.toString().orEmpty()
            onFilterChanged?.invoke(filter)
        }
    }
}
