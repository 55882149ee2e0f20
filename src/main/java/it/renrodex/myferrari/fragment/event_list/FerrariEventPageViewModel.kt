/*
 * Holds the event screen's state, which the fragment fills from its arguments: the category, which
 * defaults to "All", the events sorted by start date, and an optional target date string. These
 * are plain fields and are not kept in the SavedStateHandle.
 */
package it.renrodex.myferrari.fragment.event_list

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import javax.inject.Inject

@HiltViewModel
class FerrariEventPageViewModel @Inject constructor(
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    var eventCategory: String = "All"
    var calendarItems = listOf<FerrariEvent>()

    var scrollToDate: String? = null
}
