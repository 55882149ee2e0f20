/*
 * Navigation events: go back, or open calendar details with their data, a Ferrari-event flag and a
 * launch-result callback.
 */
package it.renrodex.myferrari.core.manager

import it.renrodex.myferrari.model.view_models.CalendarDetailsData

sealed class NavigationEvent : Event() {
    data object Back : NavigationEvent()

    data class CalendarDetail(
        val calendarDetailsData: CalendarDetailsData,
        val isFerrariEvent: Boolean,
        val onLaunchResult: () -> Unit,
    ) : NavigationEvent()
}
