/*
 * An open view model for race-block screens that hands the saved state handle and the core,
 * vehicle, media and drive repositories to `CarViewModel`. It serves as the `viewModels()` type of
 * `BaseRaceBlockActivity`.
 */
package it.renrodex.myferrari.activity.for_me

import androidx.lifecycle.SavedStateHandle
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel

open class BaseRaceBlockViewModel(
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
)
