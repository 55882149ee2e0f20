/*
 * Keeps the calendar items and their cell type in the SavedStateHandle passed to BaseViewModel
 * instead of in fields. Each property reads and writes the handle directly under a param.-prefixed
 * key. Its getters fall back to an empty list and to None.
 */
package it.renrodex.myferrari.fragment.for_me

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.calendar.CalendarItem
import javax.inject.Inject

@HiltViewModel
class ForMeCalendarListViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    private companion object {
        const val key = "param."

        const val calendarItemsKey = "calendar_items"
        const val calendarTypeKey = "calendar_type"
    }

    /**
     * Stored under param.calendar_items; an absent value reads as an empty list.
     */
    var calendarItems: List<CalendarItem>
        get() = handle.get<List<CalendarItem>>(key + calendarItemsKey).orEmpty()
        set(value) = handle.set(key + calendarItemsKey, value)

    /**
     * Stored under param.calendar_type; an absent value reads as None.
     */
    var calendarType: CalendarItem.CellType
        get() = handle.get<CalendarItem.CellType>(key + calendarTypeKey) ?: CalendarItem.CellType.None
        set(value) = handle.set(key + calendarTypeKey, value)
}
