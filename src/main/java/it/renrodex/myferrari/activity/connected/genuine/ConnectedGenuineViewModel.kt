/*
 * View model for the genuine screen: it passes the injected repositories to CarViewModel and holds
 * the data that came in with the Intent.
 */
package it.renrodex.myferrari.activity.connected.genuine

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import javax.inject.Inject

@HiltViewModel
class ConnectedGenuineViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository,driveRepository) {
    /**
     * The activity's onCreate assigns this from the Intent extra. It stays null before that or
     * when the extra is missing, and it is not written to the SavedStateHandle.
     */
    var carGenuine: CarGenuineIntentData? = null
}
