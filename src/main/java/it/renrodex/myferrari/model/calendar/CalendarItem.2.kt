package it.renrodex.myferrari.model.calendar

import java.time.LocalDateTime

/**
 * Null categories become "" and are then dropped, so the result holds only non-empty names,
 * distinct and alphabetical.
 */
val List<CalendarItem>?.calendarCategories: List<String>
    get() {
        return this?.map {
            it.category?.toString() ?: ""
        }?.distinct()?.filter { it.isNotEmpty() }?.sorted() ?: emptyList()
    }

/**
 * Items without an end date are excluded; one ending exactly now falls in neither futureItems nor
 * pastItems.
 */
val List<CalendarItem>?.futureItems: List<CalendarItem>
    get() {
        return this?.filter {
            val eventDateEnd = it.eventDateEnd
            eventDateEnd != null && eventDateEnd > LocalDateTime.now()
        }?.sortedBy { it.eventDateStart } ?: emptyList()
    }

/**
 * Picks the earliest-starting item that is upcoming or live. If there is none, it falls back to
 * the receiver's first item in its original order, marked Last.
 */
val List<CalendarItem>.home: List<CalendarItemType>
    get() {
        return sortedBy { it.eventDateStart }
            .find {
                when {
                    it.eventDateStart == null -> false
                    it.eventDateStart!! > LocalDateTime.now() -> true // The event is upcoming
                    // A started item without an end date is never treated as live.
                    it.eventDateStart!! < LocalDateTime.now() -> (it.eventDateEnd ?: LocalDateTime.now()) > LocalDateTime.now() // The event is live if now is between start and end
                    else -> false
                }
            }
            ?.let {
                val now = LocalDateTime.now()
                return listOf(CalendarItemType(
                    it,
                    if (it.eventDateStart != null && it.eventDateEnd != null && it.eventDateStart!! < now && it.eventDateEnd!! > now) {
                        CalendarItem.CellType.Live
                    } else {
                        CalendarItem.CellType.Next
                    }
                ))
            } ?: this.firstOrNull()?.let {
                listOf(
                    CalendarItemType(
                        it,
                        CalendarItem.CellType.Last
                    )
                )
            } ?: emptyList()
    }

val List<CalendarItem>?.itemsByCategories: List<Pair<String, List<CalendarItem>>>
    get() {
        return this?.calendarCategories?.map { category ->
            category to (this.filter { it.category == category })
        } ?: emptyList()
    }

/**
 * Most recent start comes first, the reverse of futureItems.
 */
val List<CalendarItem>?.pastItems: List<CalendarItem>
    get() {
        return this?.filter {
            val eventDateEnd = it.eventDateEnd
            eventDateEnd != null && eventDateEnd < LocalDateTime.now()
        }?.sortedByDescending { it.eventDateStart } ?: emptyList()
    }
