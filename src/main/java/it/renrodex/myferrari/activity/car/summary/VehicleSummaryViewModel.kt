/*
 * Holds the state behind a vehicle summary screen. The slug and the calendar list are read and
 * written through handles keyed with savedStateKey, and event picks the calendar entry matching
 * the slug. loadVehicleSummary asks summaryRepository for the summary of the current slug and
 * publishes the converted Resource through vehicleSummary. Set slug before calling it, because the
 * request reads slug when the coroutine runs.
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
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.summary.VehicleSummary
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VehicleSummaryViewModel @Inject constructor(
  handle: SavedStateHandle,
  coreRepository: CoreRepository,
  vehicleRepository: IVehicleRepository,
  mediaRepository: IMediaRepository,
  driveRepository: DriveRepository,
  private val summaryRepository: ISummaryRepository,
  eventManager: EventManager,
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {
  companion object {
    const val testSlug = "xx-programme-f1-clienti-spielberg-2021"
  }

  var refCar: Car? = null

  private val slugHandle = ModelObjectHandleDef(savedStateKey("param.slug"), "")
  private val calendarsHandle = ModelObjectHandle<List<CalendarItem>?>(savedStateKey("param.calendars"))

  var slug by slugHandle

  var calendars by calendarsHandle

  /**
   * Recomputed on every read. It is null when calendars is null or when no entry's id equals slug.
   */
  val event get() = calendars?.firstOrNull { it.id == slug }

  /**
   * Starts as Loading, so observers see a loading state until the first fetch completes.
   */
  private val vehicleSummaryState = MutableLiveData<Resource<VehicleSummary>>(Resource.Loading())

  val vehicleSummary: LiveData<Resource<VehicleSummary>>
    get() = vehicleSummaryState

  fun loadVehicleSummary() {
    viewModelScope.launch {
      // Each call launches its own coroutine on viewModelScope, which runs on the main thread, so
      // setting value directly is allowed. If calls overlap, the result that finishes last wins.
      vehicleSummaryState.value = summaryRepository.vehicleSummary(slug).resource()
    }
  }
}
