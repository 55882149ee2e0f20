/*
 * Routes each event passed to sendEvent onto a flow chosen by its type, and collectors observe
 * these flows through read-only SharedFlow views. The profile, garage, drive and event-bus flows
 * have replay 0, so an event sent while nobody collects is lost. The avatar, data and change-data
 * flows replay 1, so a new collector gets the latest value.
 */
package it.renrodex.myferrari.core.manager

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class EventManager @Inject constructor(@ApplicationContext context: Context) : IEventManager {

    private val _eventProfile = MutableSharedFlow<ProfileEvent>(replay = 0)
    override val eventProfile: SharedFlow<ProfileEvent>
        get() = _eventProfile

    private val _eventProfileAvatarEvent = MutableSharedFlow<ProfileAvatarEvent>(replay = 1)
    override val eventProfileAvatarEvent: SharedFlow<ProfileAvatarEvent>
        get() = _eventProfileAvatarEvent

    private val _events = MutableSharedFlow<GarageEvent>(replay = 0)
    override val eventGarage: SharedFlow<GarageEvent>
        get() = _events

    private val _drivesEvents = MutableSharedFlow<DriveEvent>(replay = 0)
    override val eventDrive: SharedFlow<DriveEvent>
        get() = _drivesEvents

    private val _eventData = MutableSharedFlow<DataEvent>(replay = 1)
    override val eventData: SharedFlow<DataEvent>
        get() = _eventData

    private val _eventChangeData = MutableSharedFlow<ChangeDataEvent>(replay = 1)
    override val changeEventData: SharedFlow<ChangeDataEvent>
        get() = _eventChangeData

    /**
     * The session, calendar and vehicle changes screens that keep calendar details react to
     * (replay = 0: only collectors active at the time receive them).
     */
    sealed class Events : Event() {
        data object LogInEvent : Events()
        data object LogOutEvent : Events()
        data class RefreshCalendarEvent(val calendarId: String) : Events()
        data object RefreshVehicleEvent : Events()
    }

    /**
     * It is not an override, so only code that holds EventManager itself can collect it.
     */
    private val _eventBus = MutableSharedFlow<Events>(replay = 0)
    val eventBus: SharedFlow<Events>
        get() = _eventBus

    /**
     * Suspends until the chosen flow accepts the event; with no extra buffer this can wait on slow
     * collectors.
     */
    override suspend fun sendEvent(event: Event) {
        when (event) {
            is ProfileEvent -> _eventProfile.emit(event)
            is ProfileAvatarEvent -> _eventProfileAvatarEvent.emit(event)
            is GarageEvent -> _events.emit(event)
            is DriveEvent -> _drivesEvents.emit(event)
            is NavigationEvent.CalendarDetail -> {
                // The navigation request is turned into a data event, so collectors of eventData
                // receive the calendar detail. onLaunchResult runs only after emit returns.
                _eventData.emit(
                    DataEvent.CalendarDetail(
                        event.calendarDetailsData,
                        event.isFerrariEvent
                    )
                )
                event.onLaunchResult()
            }

            // Back is accepted but not forwarded to any flow.
            NavigationEvent.Back -> {}

            is ChangeDataEvent -> _eventChangeData.emit(event)
            is DataEvent -> _eventData.emit(event)
            is Events -> _eventBus.emit(event)
        }
    }
}
