package it.renrodex.myferrari.activity.car.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.GarageViewModel
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The garage list: one tab with every car, then one tab per car status the garage holds (the
 * older CarsListModel's filters), searched by car name.
 */
@HiltViewModel
class CarListViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : GarageViewModel(
    handle,
    coreRepository,
    driveRepository,
    vehicleRepository,
    mediaRepository,
    eventManager
) {

    enum class CarTab(val status: Car.Status?) {
        All(null), InOrder(Car.Status.InOrder), Available(Car.Status.Available), Sold(Car.Status.Sold);

        val title: String
            get() = status?.filterTitle ?: getStringValue(R.string.generic_filter_all)
    }

    /** A car to open in its detail screen; with [openConnectedSettings] its connected settings open too. */
    data class CarDetailRequest(val chassis: String, val carId: Long, val openConnectedSettings: Boolean)

    private val _cars = MutableLiveData<Map<CarTab, List<CarCell>>?>()

    /** The cells of each tab; null when the garage could not be loaded. */
    val cars: LiveData<Map<CarTab, List<CarCell>>?> get() = _cars

    private val _carDetail = MutableSharedFlow<CarDetailRequest>(extraBufferCapacity = 1)
    val carDetail: SharedFlow<CarDetailRequest> get() = _carDetail

    private var allCars: List<Car> = emptyList()
    private var query: String = ""
    private var openingStatus: String = ""
    private var clickedCar: Car? = null

    /**
     * The screen opens on this status (a Car.Status value; its tab comes right after the all-cars
     * tab) and loads the garage.
     */
    fun setOpeningStatus(status: String) {
        openingStatus = status
        getCarList()
    }

    fun getCarList(refresh: Boolean = false) {
        viewModelScope.launch {
            if (refresh) vehicleRepository.cleanCacheMap()
            // The garage already held is shown as it is; otherwise the request must answer, or
            // the list shows its error state.
            val cars = if (!refresh && garageManager.cars() != null) {
                getVehicles(false)
            } else {
                vehicleRepository.vehicles().getOrNull()?.let { getVehicles(true) }
            }
            if (cars == null) {
                _cars.value = null
                return@launch
            }
            garageManager.setCarsGarage(cars)
            allCars = cars
            _cars.value = tabs()
        }
    }

    /** Keeps the cars whose name holds [text], ignoring case; an empty text shows them all. */
    fun filter(text: String) {
        query = text
        if (_cars.value != null) _cars.value = tabs()
    }

    private fun tabs(): Map<CarTab, List<CarCell>> {
        val found = allCars.filter { it.name.contains(query, ignoreCase = true) }
        val statuses = allCars.map { it.status }.distinct()
            .sortedBy { if (it.value == openingStatus) 0 else 1 }
        val tabs = LinkedHashMap<CarTab, List<CarCell>>()
        tabs[CarTab.All] = found.map { CarCell(it) }
        for (status in statuses) {
            val tab = CarTab.values().first { it.status == status }
            tabs[tab] = found.filter { it.status == status }.map { CarCell(it) }
        }
        return tabs
    }

    /** The cell to redraw for a change of one car; null for events of no single car. */
    suspend fun cellFor(event: GarageEvent): CarCell? {
        if (!event.isCarEvent()) return null
        return garageManager.car(event.chassis)?.let { CarCell(it) }
    }

    /**
     * An available car whose connected services wait for the owner's consent asks for it through
     * [openDialog]; any other car opens its detail.
     */
    fun onCarClick(carCell: CarCell, openDialog: (VehicleHealth.ConsentStatus) -> Unit) {
        if (carCell.isShowAll || carCell.isPlaceholder) return
        val car = carCell.car
        val chassis = car.chassis ?: return
        clickedCar = car
        val consent = car.vehicleHealth?.consentStatus
        if (car.status == Car.Status.Available && consent != null && consent.isActivable &&
            consent.status == VehicleHealth.ConsentStatus.Status.Inactive
        ) {
            openDialog(consent)
        } else {
            _carDetail.tryEmit(CarDetailRequest(chassis, car.id, false))
        }
    }

    /** Opens the clicked car with its connected settings, where the consent is given. */
    fun requestConsent(status: VehicleHealth.ConsentStatus) {
        val car = clickedCar ?: return
        val chassis = car.chassis ?: return
        _carDetail.tryEmit(CarDetailRequest(chassis, car.id, status.isActivable))
    }
}
