package unnamed

import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.fragment.event_list.FerrariEventPageFragment
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto
import it.renrodex.myferrari.model.view_models.CalendarDetailsData

/** A row of the events list: opens that event's detail (the calendar detail in its event mode, keyed by the slug). */
class EventCatalogItemListener(private val fragment: FerrariEventPageFragment) : (FerrariEventDto) -> Unit {
    override fun invoke(item: FerrariEventDto) {
        fragment._viewModel.sendIntent(
            NavigationEvent.CalendarDetail(
                CalendarDetailsData(item.ferrariEvent.slug),
                true,
                CalendarDetailCallback(fragment.requireActivity(), 26)
            )
        )
    }
}
