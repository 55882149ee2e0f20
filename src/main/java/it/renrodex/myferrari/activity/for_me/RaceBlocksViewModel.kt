/*
 * Hilt-injected view model for the race blocks page that adds nothing of its own: it receives the
 * saved state handle, the core, vehicle, media and drive repositories and the event manager, and
 * passes them all unchanged to BaseRaceBlockViewModel.
 */
package it.renrodex.myferrari.activity.for_me

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import javax.inject.Inject

@HiltViewModel
open class RaceBlocksViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : BaseRaceBlockViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
    eventManager
)
