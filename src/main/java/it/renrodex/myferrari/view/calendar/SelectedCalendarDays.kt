/*
 * Holds the day last selected within one month and year, or null.
 */
package it.renrodex.myferrari.view.calendar

import it.renrodex.myferrari.adapter.calendar.CalendarMonthYearItem
import java.time.LocalDate

data class SelectedCalendarDays(
    val monthYearItem: CalendarMonthYearItem,
    var selectedDate: LocalDate?
)
