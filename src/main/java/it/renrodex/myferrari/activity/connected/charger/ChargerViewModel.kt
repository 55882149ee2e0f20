package it.renrodex.myferrari.activity.connected.charger

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.connected.charger.base.ChargerBaseViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.MediaRepository
import it.renrodex.myferrari.core.repository.VehicleRepository
import javax.inject.Inject

/** The charger pairing screen's state: the scan flags of [ChargerBaseViewModel] for the car being paired. */
@HiltViewModel
class ChargerViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: VehicleRepository,
    mediaRepository: MediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : ChargerBaseViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager)
