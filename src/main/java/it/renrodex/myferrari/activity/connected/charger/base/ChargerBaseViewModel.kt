/*
 * Holds three true/false flags for charger screens: location permission granted, scan running, and
 * scan finished. Each flag is a delegated property backed by a ModelObjectHandleDef, keyed through
 * savedStateKey and defaulting to false. Subclasses read and write the flags as plain vars.
 * isNotScanning is derived from scanning on every read.
 */
package it.renrodex.myferrari.activity.connected.charger.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle

import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef

@StabilityInferred(parameters = 0)
abstract class ChargerBaseViewModel(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {
    /**
     * The handles are private, so callers can reach the flags only through the delegated
     * properties below.
     */
    private val permissionGrantedHandle = ModelObjectHandleDef(savedStateKey(PERMISSION_GRANTED), false)
    private val scanningHandle = ModelObjectHandleDef(savedStateKey(IS_SCANNING), false)
    private val scanCompletedHandle = ModelObjectHandleDef(savedStateKey(IS_SCAN_COMPLETED), false)
    var permissionGranted by permissionGrantedHandle
    var scanning by scanningHandle
    /**
     * Read-only inverse of scanning; it changes only when scanning is set.
     */
    val isNotScanning get() = !scanning
    var scanCompleted by scanCompletedHandle

    /**
     * These are the names passed to savedStateKey to form each flag's key. Keep them distinct so
     * no two flags share one.
     */
    companion object {
        const val PERMISSION_GRANTED = "param.permission_granted"
        const val IS_SCANNING = "param.is_scanning"
        const val IS_SCAN_COMPLETED = "param.is_scan_completed"
    }
}
