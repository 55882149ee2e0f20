/*
 * Backs the calendar entry detail screen. It takes the entry from the event manager's last
 * published CalendarDetail event and loads either its details or its Ferrari event detail from
 * CoreRepository for the current vehicle. Each result is exposed as a Resource through read-only
 * LiveData and also written back onto calendarDetailsData, which addEventToCalendar later reads. A
 * bus listener started in init resets the details to Loading and clears the cache on logout or
 * vehicle change, and it refetches only for a refresh that names this entry's calendar id.
 */
package it.renrodex.myferrari.activity.calendar.detail

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.for_me.BaseRaceBlockViewModel
import it.renrodex.myferrari.adapter.raceBlocks.addToAgenda
import it.renrodex.myferrari.core.manager.DataEvent
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.model.calendar.CalendarDetails
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.view_models.CalendarDetailsData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ForMeCalendarDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : BaseRaceBlockViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
    eventManager
) {
    /**
     * Set only in init. If the replay cache holds no CalendarDetail event, it stays uninitialized,
     * and the refresh check, both successful loads and addEventToCalendar throw when they read it.
     */
    lateinit var calendarDetailsData: CalendarDetailsData
    /**
     * Copied from the same event; stays false when none was found.
     */
    var isFerrariEvent = false

    init {
        // The entry the screen was opened for: the one the event manager published last.
        (eventManager.eventData.replayCache.lastOrNull() as? DataEvent.CalendarDetail)?.let {
            calendarDetailsData = it.calendarDetailsData
            isFerrariEvent = it.isFerrariEvent
        }
        viewModelScope.launch {
            // collectLatest cancels a handler that is still running when a new event arrives. The
            // refetch started by getCalendarDetail runs in its own coroutine and is not cancelled
            // with it.
            eventManager.eventBus.collectLatest {
                when (it) {
                    is EventManager.Events.LogInEvent -> {
                    }

                    // Here and for RefreshVehicleEvent, the screen drops to Loading and the cache
                    // is cleared, but nothing is refetched.
                    EventManager.Events.LogOutEvent -> {
                        calendarDetailLiveData.postValue(Resource.Loading())
                        coreRepository.clearCalendarDetailsCache()
                    }

                    is EventManager.Events.RefreshCalendarEvent -> {
                        // Refreshes for other calendar ids are ignored. For this id, Loading is
                        // posted before the cache is cleared and the details are fetched again.
                        if (it.calendarId == calendarDetailsData.calendarId) {
                            calendarDetailLiveData.postValue(Resource.Loading())
                            coreRepository.clearCalendarDetailsCache()
                            getCalendarDetail(it.calendarId)
                        }
                    }

                    EventManager.Events.RefreshVehicleEvent -> {
                        calendarDetailLiveData.postValue(Resource.Loading())
                        coreRepository.clearCalendarDetailsCache()
                    }
                }
            }
        }
    }

    private val calendarFerrariEventDetailLiveData =
        MutableLiveData<Resource<FerrariEvent>>(Resource.Loading())

    private val calendarDetailLiveData =
        MutableLiveData<Resource<CalendarDetails>>(Resource.Loading())

    /**
     * An empty id is ignored, so the LiveData keeps its last value. Every emission of the
     * repository flow is posted, but postValue delivers only the latest one if several arrive
     * before the main thread handles them.
     */
    fun getCalendarDetail(calendarId: String) {
        viewModelScope.launch {
            if (calendarId.isEmpty()) {
                return@launch
            }

            val vehicleFin = coreRepository.getCurrentVehicleFin()
            coreRepository.getCalendarDetails(vehicleFin, calendarId).collect {
                it.onSuccess { details -> calendarDetailsData.details = details }
                calendarDetailLiveData.postValue(it)
            }
        }
    }

    val calendarDetailData: LiveData<Resource<CalendarDetails>>
        get() = calendarDetailLiveData

    /**
     * Follows the same steps as getCalendarDetail, but stores the result on
     * calendarDetailsData.ferrariEvent and posts it to its own LiveData.
     */
    fun getCalendarFerrariEventDetail(calendarId: String) {
        viewModelScope.launch {
            if (calendarId.isEmpty()) {
                return@launch
            }

            val vehicleFin = coreRepository.getCurrentVehicleFin()
            coreRepository.getCalendarFerrariEventDetail(vehicleFin, calendarId).collect {
                it.onSuccess { event -> calendarDetailsData.ferrariEvent = event }
                calendarFerrariEventDetailLiveData.postValue(it)
            }
        }
    }

    val calendarFerrariEventDetailData: LiveData<Resource<FerrariEvent>>
        get() = calendarFerrariEventDetailLiveData

    /**
     * Adds the entry to the device calendar (asking for the calendar permissions first when they
     * are missing); a toast tells whether it was added.
     */
    fun addEventToCalendar(activity: Activity) {
        // The success callback switches to the UI thread with runOnUiThread before it shows its
        // toast.
        activity.addToAgenda(
            calendarDetailsData.eventDateStart,
            calendarDetailsData.eventDateEnd,
            calendarDetailsData.title,
            calendarDetailsData.location,
            { activity.runOnUiThread { Toast.makeText(activity, getStringValue(R.string.forMe_nextEvent_detail_syncCalendar), Toast.LENGTH_SHORT).show() } },
            { Toast.makeText(activity, getStringValue(R.string.emptyState_genericError_title), Toast.LENGTH_LONG).show() }
        )
    }
}
