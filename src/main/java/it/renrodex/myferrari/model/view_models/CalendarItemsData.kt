/*
 * Holds calendar items for an optional program filter and turns them into view-model lists.
 * loadData returns the repository result without storing it, so the caller must set calendarItems;
 * while it is null every getter returns an empty list.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.calendar.CalendarListResponse
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class CalendarItemsData(
    val programFilter: String? = null
) {
    var calendarItems: List<CalendarItem>? = null

    /**
     * The repository call runs on the IO dispatcher, so callers can invoke this from the main
     * thread.
     */
    suspend fun loadData(): Result<CalendarListResponse> = withContext(Dispatchers.IO) {
        CalendarRepositoryImpl().getCalendarListItems(programFilter)
    }

    /**
     * Items with no end date are left out here and in the past list.
     */
    fun getFutureViewModels(): List<CalendarItemData> = calendarItems
        ?.filter { it.eventDateEnd?.isAfter(LocalDateTime.now()) == true }
        ?.sortedByDescending { it.eventDateStart }
        ?.map { CalendarItemData(it, CalendarItem.CellType.None) }
        .orEmpty()

    fun getPastViewModels(): List<CalendarItemData> = calendarItems
        ?.filter { it.eventDateEnd?.isBefore(LocalDateTime.now()) == true }
        ?.sortedByDescending { it.eventDateStart }
        ?.map { CalendarItemData(it, CalendarItem.CellType.None) }
        .orEmpty()

    fun getHomeViewModel(): List<CalendarItemData> {
        // Takes the first match in list order, not the earliest start, so this relies on how the
        // items are ordered.
        val nextItem = calendarItems?.firstOrNull { it.eventDateStart?.isAfter(LocalDateTime.now()) == true }
        return nextItem
            ?.let {
                listOf(CalendarItemData(it, CalendarItem.CellType.Next))
            } ?: run {
            // If nothing starts later, the last item is shown as Last; an empty or null list
            // yields an empty result.
            calendarItems?.lastOrNull()
                ?.let {
                    listOf(CalendarItemData(it, CalendarItem.CellType.Last))
                }
        }.orEmpty()
    }
}
