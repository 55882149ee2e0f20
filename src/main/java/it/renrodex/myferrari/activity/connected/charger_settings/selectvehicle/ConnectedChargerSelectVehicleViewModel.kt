/*
 * Supplies the cars a charger can be moved to: the caller sets currentCar, then cars() reads the
 * garage list and filters it, returning null when the garage list is null.
 */
package it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.isConnected
import it.renrodex.myferrari.model.garage.isIce
import javax.inject.Inject

@HiltViewModel
class ConnectedChargerSelectVehicleViewModel @Inject constructor(
    handle: SavedStateHandle, coreRepository: CoreRepository, vehicleRepository: IVehicleRepository, mediaRepository: IMediaRepository, driveRepository: DriveRepository, eventManager: EventManager
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {

    /**
     * While this is null, currentCar?.vin is null, so the filter keeps every car whose own vin is
     * not null.
     */
    var currentCar: Car? = null

    // Connected combustion cars other than the current one
    suspend fun cars() = garageManager.cars()?.filter { it.isConnected && it.isIce && it.vin != currentCar?.vin }

}
