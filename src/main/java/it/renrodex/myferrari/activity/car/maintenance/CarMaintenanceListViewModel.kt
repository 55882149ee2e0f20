/*
 * Loads the car for the screen's chassis and pairs it with its premium programme in a
 * MaintenanceData. The result is published as a Resource that goes from Loading to Success or
 * Error. Only this class writes the state; the activity reads it through the maintenanceData
 * property. The car, chassis and repositories come from CarViewModel.
 */
package it.renrodex.myferrari.activity.car.maintenance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.model.view_models.MaintenanceData
import it.renrodex.myferrari.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CarMaintenanceListViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository
) {

    /**
     * Starts as Loading, so an observer attached before the first load shows the loader.
     */
    private val maintenanceDataState = MutableLiveData<Resource<MaintenanceData>>(Resource.Loading())

    /**
     * Sets the state back to Loading, then to the car of this chassis with its premium programme
     * (from the premium endpoint, else what the car holds); viewModelScope runs on the main
     * dispatcher, which LiveData.value needs.
     */
    fun loadMaintenanceData() {
        // A second call starts a second coroutine; whichever one finishes last sets the state.
        viewModelScope.launch {
            maintenanceDataState.value = Resource.Loading()
            val car = car()
            // A missing car yields an Error with an empty message.
            maintenanceDataState.value = if (car == null) Resource.Error("")
                else Resource.Success(MaintenanceData(car, vehicleRepository.premium(chassis).getOrNull() ?: car.premium))
        }
    }

    /**
     * Exposed as read-only LiveData, so observers cannot change the state.
     */
    val maintenanceData: LiveData<Resource<MaintenanceData>>
        get() = maintenanceDataState
}
