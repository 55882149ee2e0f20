/*
 * Holds the observable state for the personal events screen: calendar, Ferrari events, campaigns,
 * campaign detail, notifications and race modules. Most fetch methods launch a coroutine in
 * viewModelScope, ask CoreRepository or IdentifiersRepository for data and store the outcome in
 * their LiveData, which starts as Resource.Loading until a result arrives. Race modules load on
 * Dispatchers.IO and post their value, while the other calls set values on the main dispatcher.
 * Session-backed properties read the identifiers kept by sessionManager, and updateSession
 * refreshes them.
 */
package it.renrodex.myferrari.fragment.home.events

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.core.app.NotificationManagerCompat
import it.renrodex.myferrari.MyFerrariApp
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IdentifiersRepository
import it.renrodex.myferrari.fragment.ProfileViewModel
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.calendar.CalendarListResponse
import it.renrodex.myferrari.model.campaign.CampaignDetail
import it.renrodex.myferrari.model.campaign.CampaignsResponse
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.event_catalog.eventDateStart
import it.renrodex.myferrari.model.identifiers.Races
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.race_blocks.module.RaceModuleProgram
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@HiltViewModel
class ForMeViewModel @Inject constructor(
  handle: SavedStateHandle,
  coreRepository: CoreRepository,
  identifiersRepository: IdentifiersRepository
) : ProfileViewModel(handle, coreRepository, identifiersRepository) {
  /**
   * Public and writable, unlike the other streams; getRaceChallenges fills it from a module's
   * program list.
   */
  val racesData = MutableLiveData<Resource<List<RaceModuleProgram>>>(Resource.Loading())
  private val _calendarData = MutableLiveData<Resource<CalendarListResponse>>(Resource.Loading())
  val calendarData: LiveData<Resource<CalendarListResponse>> get() = _calendarData
  private val _campaignsData = MutableLiveData<Resource<CampaignsResponse>>(Resource.Loading())
  val campaignsData: LiveData<Resource<CampaignsResponse>> get() = _campaignsData
  private val _campaignDetailData = MutableLiveData<Resource<Pair<String, CampaignDetail>>>(Resource.Loading())
  val campaignDetailData: LiveData<Resource<Pair<String, CampaignDetail>>> get() = _campaignDetailData
  private val _notificationData = MutableLiveData<Resource<List<ProfileNotification>>>(Resource.Loading())
  val notificationData: LiveData<Resource<List<ProfileNotification>>> get() = _notificationData
  private val _raceModuleData = MutableLiveData<Resource<RaceModulePrograms>>(Resource.Loading())
  val raceModuleData: LiveData<Resource<RaceModulePrograms>> get() = _raceModuleData
  private val _ferrariEventsData = MutableLiveData<Resource<List<FerrariEvent>>>(Resource.Loading())
  val ferrariEventsData: LiveData<Resource<List<FerrariEvent>>> get() = _ferrariEventsData
  var calendars: List<CalendarItem>? = null

  companion object {
    const val PAGE_SIZE = 10
    const val AMITY_SLUG = "amity"
    const val PROGRAM_F1_CLIENTI = "f1-clienti"
  }

  /**
   * Read again on every access, so it follows the current session state.
   */
  val identifiers: Identifiers? get() = sessionManager.sessionState.identifiers

  /**
   * False when identifiers are missing as well as when the flag is false.
   */
  val hasEcommerce: Boolean get() = sessionManager.sessionState.identifiers?.hasEcommerce == true

  fun getCalendar(startDate: String, endDate: String) {
    viewModelScope.launch {
      _calendarData.value = coreRepository.getCalendar(startDate, endDate).resource()
    }
  }

  fun getCalendarFerrariEvents() {
    // Without the calendar flag, no request is made and the stream gets an Error whose message
    // tells observers to hide the section.
    if (identifiers?.hasFerrariCalendarEnabled == true) {
      viewModelScope.launch {
        // On success the list is re-wrapped sorted ascending by eventDateStart; when data is null,
        // the repository's own Resource, such as its Error, is passed through unchanged.
        val events = coreRepository.getFerrariEvents()
        // Events are shown ordered by their start date
        _ferrariEventsData.value = events.data?.let { list ->
          Resource.Success(list.sortedBy { it.content.eventDateStart })
        } ?: events
      }
    } else {
      _ferrariEventsData.value =
        Resource.Error("hasFerrariCalendarEnabled is false, hide section ferrari Events")
    }
  }

  fun getCampaignDetail(campaignId: String) {
    viewModelScope.launch {
      val detail = coreRepository.getCampaignDetail(campaignId).resource()
      // The id is paired with the detail so observers can tell which campaign it belongs to. A
      // result without data becomes an Error with the repository message, or an empty message if
      // there is none.
      _campaignDetailData.value = detail.data?.let { Resource.Success(campaignId to it) }
        ?: Resource.Error(detail.message.orEmpty())
    }
  }

  fun getCampaigns() {
    viewModelScope.launch {
      _campaignsData.value = coreRepository.getCampaigns().resource()
    }
  }

  fun getNotifications() {
    viewModelScope.launch {
      // The repository result is stored as returned, without the resource() conversion used by the
      // other calls.
      _notificationData.value = coreRepository.getNotifications()
    }
  }

  fun getProfileAvatar() {
    viewModelScope.launch {
      // Only a successful result updates garageManager; a failure changes no state.
      identifiersRepository.avatar().onSuccess { garageManager.setProfileAvatar(it.url) }
    }
  }

  fun getRaceModule() {
    // Runs on Dispatchers.IO, so the result must go through postValue; setting value off the main
    // thread would throw.
    viewModelScope.launch(Dispatchers.IO) {
      val programs = coreRepository.getRaceModulePrograms(identifiersRepository)
      _raceModuleData.postValue(
        programs.data?.let { Resource.Success(RaceModulePrograms(it)) }
          ?: Resource.Error(programs.message.orEmpty())
      )
    }
  }

  /** A module without a poll shows its programs as the race challenges. */
  fun getRaceChallenges(module: RaceModulePrograms) {
    // Sets the value directly, so this must be called on the main thread.
    racesData.value = Resource.Success(module.items)
  }

  /** Reads the signed-in user's identifiers again and keeps them in the session. */
  fun updateSession() {
    viewModelScope.launch {
      // The app's notification setting is read at call time and sent with the identifiers request.
      // Only a success replaces the session identifiers; a failure keeps the old ones.
      val pushEnabled = NotificationManagerCompat.from(MyFerrariApp.app).areNotificationsEnabled()
      identifiersRepository.identifiers(pushEnabled).onSuccess { sessionManager.setIdentifiers(it) }
    }
  }

  /**
   * A null at identifiers, ratings or eventsSlug gives false instead of throwing.
   */
  fun hasEventsSlug(slug: String): Boolean {
    return sessionManager.sessionState.identifiers?.ratings?.eventsSlug?.contains(slug)
      ?: false
  }

  /**
   * Parcelable, so a whole module's program list can travel through bundles or saved state.
   */
  @Parcelize
  data class RaceModulePrograms(val items: List<RaceModuleProgram>) : Parcelable
}
