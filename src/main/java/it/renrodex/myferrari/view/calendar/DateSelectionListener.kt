package it.renrodex.myferrari.view.calendar

import java.time.LocalDate

/** A day picked on a month page of the calendar: the calendar remembers it for that month, then the screen hears of it. */
class DateSelectionListener(
    private val calendarView: CalendarView,
    private val onSelectDate: (LocalDate) -> Unit,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        calendarView.updateSelectedDays(date)
        onSelectDate(date)
    }
}
