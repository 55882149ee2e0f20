/*
 * Holds one calendar cell: its text plus flags that choose its style and clickability.
 */
package it.renrodex.myferrari.adapter.calendar

data class CalendarDayItem(
    val itemValue: String,
    val isHeader: Boolean = false,
    val isCurrentDay: Boolean = false,
    val hasEvent: Boolean = false,
    val isEventSelected: Boolean = false,
)
