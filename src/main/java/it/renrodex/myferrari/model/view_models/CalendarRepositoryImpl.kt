package it.renrodex.myferrari.model.view_models

import dagger.hilt.EntryPoints
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.model.calendar.CalendarListResponse
import it.renrodex.myferrari.service.NotificationService
import java.time.LocalDate

/**
 * The user's calendar for CalendarItemsData, read through the core repository over the span the
 * start chain subscribes to (two years back to one ahead); with a program filter, only that
 * program's events.
 */
class CalendarRepositoryImpl {
    suspend fun getCalendarListItems(programFilter: String?): Result<CalendarListResponse> {
        val coreRepository = EntryPoints.get(MyFerrariApp.app, NotificationService.CoreRepositoryEntryPoint::class.java).coreRepository()
        val today = LocalDate.now()
        return coreRepository.getCalendar(today.minusYears(2).toString(), today.plusYears(1).toString()).map { calendar ->
            if (programFilter == null) calendar
            else calendar.items.filter { it.program == programFilter }.let { CalendarListResponse(it.size, it) }
        }
    }
}
