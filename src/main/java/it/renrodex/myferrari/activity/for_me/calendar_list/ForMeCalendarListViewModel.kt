/*
 * Holds the screen's calendar items and optional title, each stored through ModelObjectHandle
 * under its own savedStateKey. The activity assigns both from intent extras in onCreate before
 * reading them back.
 */
package it.renrodex.myferrari.activity.for_me.calendar_list

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.calendar.CalendarItem
import javax.inject.Inject

@HiltViewModel
class ForMeCalendarListViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    var calendars: List<CalendarItem>? by ModelObjectHandle(savedStateKey("param.calendars"))
    var title: String? by ModelObjectHandle(savedStateKey("param.title"))

}
