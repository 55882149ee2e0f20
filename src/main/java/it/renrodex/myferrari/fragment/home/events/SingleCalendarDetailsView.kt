package it.renrodex.myferrari.fragment.home.events

import android.content.Context
import android.widget.FrameLayout
import it.renrodex.myferrari.model.calendar.CalendarItemType
import it.renrodex.myferrari.view.ForMeCalendarView

/**
 * One calendar item on its own, as the home's event widget shows it, for the host to put on screen.
 */
class SingleCalendarDetailsView(
    context: Context,
    val calendar: CalendarItemType
) : FrameLayout(context) {

    init {
        addView(ForMeCalendarView(context).apply { setup(calendar, true) })
    }
}
