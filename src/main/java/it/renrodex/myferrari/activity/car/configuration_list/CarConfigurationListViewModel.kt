/*
 * Hilt view model for the configuration list screen that adds no state or methods of its own; it
 * only passes the saved state handle and four repositories up to CarViewModel.
 */
package it.renrodex.myferrari.activity.car.configuration_list

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import javax.inject.Inject

/**
 * The SavedStateHandle gets the activity's intent extras, which is how the values written by
 * sendIntent reach this view model.
 */
@HiltViewModel
class CarConfigurationListViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(
    handle = handle,
    coreRepository = coreRepository,
    vehicleRepository = vehicleRepository,
    mediaRepository = mediaRepository,
    driveRepository = driveRepository,
)
