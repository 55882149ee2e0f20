/*
 * Two setup extensions fill a ViewForMeCalendarBinding, one from a CalendarItemType's item and one
 * from a CalendarItemData. Both write the same views in the same order. JvmName fixes the Java
 * class name for these functions.
 */
@file:JvmName("ForMeCalendarViewKt")

package it.renrodex.myferrari.view

import androidx.core.view.isVisible
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewForMeCalendarBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.calendar.CalendarItemType
import it.renrodex.myferrari.model.view_models.CalendarItemData
import it.renrodex.myferrari.util.getDrawable

fun ViewForMeCalendarBinding.setup(calendar: CalendarItemType, showNextTitle: Boolean = false) {
    // Both conditions must hold: a None cell type with showNextTitle true still hides the title.
    // The text below is set either way.
    if (calendar.cellType != CalendarItem.CellType.None && showNextTitle) {
        nextEventTitle.visible()
    } else {
        nextEventTitle.gone()
    }
    nextEventTitle.text = calendar.cellType.title
    cover.setImage(root, calendar.item.imageURL)
    type.text = calendar.item.category
    title.text = calendar.item.title
    time.text = calendar.item.time

    // Cleared first so a null or blank location leaves no text from an earlier bind.
    location.text = null
    // A non-blank location gets its text and the event-location icon; a blank or null one gets all
    // compound drawables removed.
    calendar.item.location?.let {
        if (it.isBlank().not()) {
            location.text = calendar.item.location
            location.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_event_location), null, null, null)
        } else {
            location.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    } ?: location.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

    cellType.text = calendar.item.category
    // Visibility follows only nullness, so an empty category string still shows the view.
    calendar.item.category?.let {
        cellType.visible()
    } ?: cellType.gone()
}

fun ViewForMeCalendarBinding.setup(viewModel: CalendarItemData, showNextTitle: Boolean = false) {
    if (viewModel.cellType != CalendarItem.CellType.None && showNextTitle) {
        nextEventTitle.visible()
    } else {
        nextEventTitle.gone()
    }
    nextEventTitle.text = viewModel.cellType.title
    cover.setImage(root, viewModel.imageURL)
    type.text = viewModel.category
    title.text = viewModel.title
    time.text = viewModel.time

    // The comparison is true for null (null != false) and for blank text. So "  " is cleared,
    // while "Rome" is shown with the icon.
    if (viewModel.location?.isBlank() != false) {
        location.text = null
        location.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
        location.text = viewModel.location
        location.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_location), null, null, null)
    }

    cellType.text = viewModel.category
    // Setting isVisible to false makes the view GONE, not INVISIBLE.
    cellType.isVisible = viewModel.category != null
}
