package it.renrodex.myferrari.core.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.core.manager.sort
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.fragment.GarageFragment
import it.renrodex.myferrari.model.garage.Car
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

open class GarageViewModel(
  handle: SavedStateHandle,
  coreRepository: CoreRepository,
  driveRepository: DriveRepository,
  vehicleRepository: IVehicleRepository,
  mediaRepository: IMediaRepository,
  @Suppress("unused") eventManager: EventManager,
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {

  var loadJob: Job? = null
  var connectedServicesJob: Job? = null

  private val _garage = MutableSharedFlow<List<Car>>(replay = 1)

  /** The garage's cars, sorted, each time a load ends (the latest one replayed to a new collector). */
  val garage: SharedFlow<List<Car>> get() = _garage

  /** The changes of single cars the garage manager publishes, so a screen redraws that car. */
  val garageEvents: Flow<GarageEvent> get() = eventManager.eventGarage.filter { it.isCarEvent() }

  // The connected-services readings of one car; each one the garage manager stores publishes
  // that car's change.
  private suspend fun loadVehicleStatus(chassis: String) { getHealthCheck(chassis, true) }

  private suspend fun loadVehicleLocation(chassis: String) { getVehicleHealth(chassis, true) }

  private suspend fun loadVehicleIssues(chassis: String) { getIssues(chassis, true) }

  private suspend fun loadVehicleAlerts(chassis: String) { getHealthCheckStatic(chassis, true) }

  /** Loads the cars, keeps them in the garage manager and hands them to [garage]. */
  private suspend fun loadGarageWork(invalidateCache: Boolean) {
    val cars = getVehicles(invalidateCache)
    garageManager.setCarsGarage(cars)
    garageManager.sendGarageInit()
    _garage.emit(cars)
  }

  /** Loads the garage again; with [invalidateCache] the answers held by the repository are dropped first. */
  private suspend fun reloadGarageWork(invalidateCache: Boolean) {
    if (invalidateCache) vehicleRepository.cleanCacheMap()
    loadGarageWork(invalidateCache)
  }

  /** Starts the independent connected-services requests for one car. */
  private suspend fun loadConnectedServices(chassis: String) {
    // Each request runs in its own coroutine, so a slow one does not delay the other three, and
    // this returns once all four are started.
    val scope = CoroutineScope(currentCoroutineContext())
    scope.launch { loadVehicleStatus(chassis) }
    scope.launch { loadVehicleLocation(chassis) }
    scope.launch { loadVehicleIssues(chassis) }
    scope.launch { loadVehicleAlerts(chassis) }
  }

  private fun requestConnectedServices(cars: List<Car>) {
    // The previous batch is cancelled first, so only the latest car list keeps queuing requests.
    connectedServicesJob?.cancel()
    connectedServicesJob = null

    val requests =
      cars
        .filter { car -> car.hasConnectedServices && car.chassis != null }
        .map { car -> GarageFragment.CarRequest(car.chassis!!) }
    connectedServicesJob =
      viewModelScope.launch { requests.forEach { request -> loadConnectedServices(request.chassis) } }
  }

  private suspend fun fetchCarsWithIssues(): List<Car> {
    // When the vehicles request fails, this returns sort(null) and skips issue and service
    // loading.
    val response = vehicleRepository.vehicles().getOrNull() ?: return sort(null)

    for (car in response.items) {
      if (car.hasConnectedServices) {
        val chassis = car.chassis
        if (chassis != null) {
          // A failure for one car leaves its issues unchanged and the loop moves on to the next
          // car.
          try {
            car.issues = getIssues(chassis)
          } catch (e: Exception) {
            if (e is CancellationException) throw e
            // The car keeps no issues when they cannot be loaded.
          }
        }
      }
    }

    // Issues are fetched one car at a time first; connected services are started only afterwards.
    requestConnectedServices(response.items)
    return sort(response.items)
  }

  suspend fun getVehicles(invalidateCache: Boolean): List<Car> {
    if (invalidateCache) return fetchCarsWithIssues()

    // Cached cars are returned without refetching issues, but their connected services are still
    // requested.
    garageManager.cars()?.let {
      requestConnectedServices(it)
      return it
    }

    return fetchCarsWithIssues()
  }

  fun loadGarage(invalidateCache: Boolean = false) {
    // Pending service requests from an earlier load are cancelled before the new load starts.
    connectedServicesJob?.cancel()
    connectedServicesJob = null

    loadJob?.cancel()
    loadJob = viewModelScope.launch { loadGarageWork(invalidateCache) }
  }

  fun reloadGarage(invalidateCache: Boolean) {
    loadJob?.cancel()
    loadJob = viewModelScope.launch { reloadGarageWork(invalidateCache) }
  }
}
