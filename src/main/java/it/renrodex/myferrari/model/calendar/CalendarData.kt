/*
 * Parcelable list of calendar items offering home, future and past views. Each view is recomputed
 * against the current time on every read and wrapped as CalendarItemType with a cell type.
 */
package it.renrodex.myferrari.model.calendar

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
class CalendarData(
    val programFilter: String? = null,
    val calendars: List<CalendarItem>,
) : Parcelable {
    /**
     * Takes the first item in list order that starts after now and marks it Next. Otherwise the
     * last item becomes Last. The result is empty only for an empty list.
     */
    val home: List<CalendarItemType>
        get() {
            calendars.firstOrNull { it.eventDateStart?.isAfter(LocalDateTime.now()) == true }
                ?.let { return listOf(CalendarItemType(it, CalendarItem.CellType.Next)) }
            calendars.lastOrNull()
                ?.let { return listOf(CalendarItemType(it, CalendarItem.CellType.Last)) }
            return emptyList()
        }

    val future: List<CalendarItemType>
        get() = calendars
            .filter { it.eventDateEnd?.isAfter(LocalDateTime.now()) == true }
            .sortedBy { it.eventDateStart }
            .map { CalendarItemType(it, CalendarItem.CellType.None) }

    /**
     * Items with a null end date, or ending exactly now, appear in neither future nor past.
     */
    val past: List<CalendarItemType>
        get() = calendars
            .filter { it.eventDateEnd?.isBefore(LocalDateTime.now()) == true }
            .sortedByDescending { it.eventDateStart }
            .map { CalendarItemType(it, CalendarItem.CellType.None) }
}
