/*
 * Holds the state of the session summary screen: the slug and calendar items set by the activity,
 * and a LiveData carrying the result of loading the summary. The activity must set slug before
 * calling loadSessionSummary, since the request uses whatever slug holds when the coroutine reads
 * it. sessionSummary starts as Loading and is then replaced by the repository result, wrapped by
 * resource().
 */
package it.renrodex.myferrari.activity.car.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.ISummaryRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.summary.SessionSummary
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SessionSummaryViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    private val summaryRepository: ISummaryRepository,
    eventManager: EventManager,
) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository
) {
    /**
     * Both properties are stored through the saved-state handle under keys built from PARAM_SLUG
     * and PARAM_CALENDARS; slug falls back to an empty string when nothing is stored.
     */
    var slug: String by ModelObjectHandleDef(savedStateKey(PARAM_SLUG), "")
    var calendars: List<CalendarItem>? by ModelObjectHandle(savedStateKey(PARAM_CALENDARS))

    /**
     * Returns the first calendar item whose id equals slug; it is null when calendars is null or
     * when no item matches.
     */
    val event: CalendarItem?
        get() = calendars?.find { it.id == slug }

    private val _sessionSummary = MutableLiveData<Resource<SessionSummary>>(Resource.Loading())
    val sessionSummary: LiveData<Resource<SessionSummary>>
        get() = _sessionSummary

    fun loadSessionSummary() {
        viewModelScope.launch {
            // postValue may be called from any thread, but if several posts land before the main
            // thread runs, observers see only the last one. viewModelScope cancels this job when
            // the view model is cleared.
            _sessionSummary.postValue(summaryRepository.sessionSummary(slug).resource())
        }
    }

    companion object {
        private const val PARAM_SLUG = "param.slug"
        private const val PARAM_CALENDARS = "param.calendars"
    }
}
