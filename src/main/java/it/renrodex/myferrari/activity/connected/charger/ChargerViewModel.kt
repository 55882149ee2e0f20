package it.renrodex.myferrari.activity.connected.charger

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.connected.charger.base.ChargerBaseViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.MediaRepository
import it.renrodex.myferrari.core.repository.VehicleRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The charger pairing screen's state: the scan flags of [ChargerBaseViewModel] for the car being
 * paired; the charger's signing and pairing calls are [signCharger] and [addCharger].
 */
@HiltViewModel
class ChargerViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: VehicleRepository,
    mediaRepository: MediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : ChargerBaseViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager) {

    /** A lost PIN: the backend e-mails the charger's PIN to the owner. */
    fun chargerPin(serialNumber: String) {
        viewModelScope.launch { coreRepository.chargerPin(chassis, serialNumber) }
    }
}
