/*
 * Extends CarViewModel through Hilt constructor injection, passing the saved-state handle and all
 * four repositories straight to the parent, and adds one delegated property. Because Hilt builds
 * it, callers get it from a ViewModel provider rather than calling the constructor.
 */
package it.renrodex.myferrari.fragment.car.configurations

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef

import javax.inject.Inject

@HiltViewModel
class CarConfigurationsViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,

    ) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository
) {

    /**
     * Reads and writes go through ModelObjectHandleDef under the key savedStateKey("param.type"),
     * with Type.Other passed as the default.
     */
    var type: CarConfigurationsFragment.Type by ModelObjectHandleDef(
        savedStateKey("param.type"), CarConfigurationsFragment.Type.Other
    )
}
