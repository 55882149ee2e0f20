/*
 * Event type that carries calendar detail data plus a flag marking Ferrari events.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.view_models.CalendarDetailsData

sealed class DataEvent: Event() {
    data class CalendarDetail(val calendarDetailsData: CalendarDetailsData, val isFerrariEvent: Boolean): DataEvent()
}
