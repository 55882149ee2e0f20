/*
 * Answers per-section questions for wheels, power train and battery by reading connectedDetail()
 * from CarViewModel afresh on every call. Each method suspends during that lookup and shares no
 * cached state. A missing detail, section status or section gives false from the alert checks and
 * null from the status getters.
 */
package it.renrodex.myferrari.activity.connected.parameters

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.model.connected.VehicleSectionStatus
import javax.inject.Inject

@HiltViewModel
class ConnectedParametersViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository,
) {
    /**
     * Comparing with true turns a null hasAlert or any missing link into false, so only an
     * explicit true counts as an alert.
     */
    suspend fun hasWheelsAlerts(): Boolean = connectedDetail()?.sectionStatus?.wheels?.hasAlert == true
    suspend fun hasPowerTrainAlerts(): Boolean = connectedDetail()?.sectionStatus?.powerTrain?.hasAlert == true
    suspend fun hasBatteryAlerts(): Boolean = connectedDetail()?.sectionStatus?.battery?.hasAlert == true
    /**
     * The section object passes through unchanged, so callers can look past hasAlert.
     */
    suspend fun wheelsDetailStatus(): VehicleSectionStatus? = connectedDetail()?.sectionStatus?.wheels
    suspend fun powerTrainDetailStatus(): VehicleSectionStatus? = connectedDetail()?.sectionStatus?.powerTrain
    suspend fun batteryDetailStatus(): VehicleSectionStatus? = connectedDetail()?.sectionStatus?.battery
}
