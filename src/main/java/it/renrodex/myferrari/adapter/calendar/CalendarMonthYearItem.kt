/*
 * Marks one month page; data-class equality lets it act as a map key.
 */
package it.renrodex.myferrari.adapter.calendar

data class CalendarMonthYearItem(
    val month: Int,
    val year: Int
)
