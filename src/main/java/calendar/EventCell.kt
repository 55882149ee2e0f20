package calendar

import androidx.core.view.isVisible
import app.util.ImageLoader
import app.viewmodel.EventCellViewModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewForMeCalendarBinding
import it.renrodex.myferrari.util.getDrawable

/**
 * Fills an event cell from its view model: the header (Next / Last) only when asked for and the
 * cell has one, the cover, type, title, time and, with its icon, a non-blank location.
 */
fun ViewForMeCalendarBinding.bind(viewModel: EventCellViewModel, showNextTitle: Boolean) {
    val header = viewModel.cellType.title
    nextEventTitle.isVisible = showNextTitle && header != null
    nextEventTitle.text = header
    ImageLoader.load(cover, root.context, viewModel.imageURL)
    type.text = viewModel.type
    title.text = viewModel.title
    time.text = viewModel.time

    val place = viewModel.location
    if (place.isNullOrBlank()) {
        location.text = null
        location.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
        location.text = place
        location.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_event_location), null, null, null)
    }

    cellType.text = viewModel.type
    cellType.isVisible = viewModel.type != null
}
