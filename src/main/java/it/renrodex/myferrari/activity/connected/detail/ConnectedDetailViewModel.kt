/*
 * Drives the connected-car detail screen by loading five data sets for a chassis and merging their
 * loading flags into one loading state. Each single fetcher runs in viewModelScope and clears its
 * own flag once its CarViewModel request returns. Swipe-to-refresh reruns all five requests in
 * order and then reports completion.
 */
package it.renrodex.myferrari.activity.connected.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.extension.combine
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectedDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {

    /**
     * Every flag starts true, so the screen reads as loading until each of the five fetchers below
     * has finished once.
     */
    val chargersLoading = MutableLiveData(true)
    val healthCheckLoading = MutableLiveData(true)
    val healthCheckStaticLoading = MutableLiveData(true)
    val vehicleHealthLoading = MutableLiveData(true)
    val issuesLoading = MutableLiveData(true)

    // Requests

    fun getChargers(chassis: String) {
        // viewModelScope runs on the main dispatcher by default, so the flag can be set through
        // value directly once the base call returns.
        viewModelScope.launch {
            super.getChargers(chassis, false)
            chargersLoading.value = false
        }
    }

    fun getHealthCheck(chassis: String) {
        viewModelScope.launch {
            super.getHealthCheck(chassis, false)
            healthCheckLoading.value = false
        }
    }

    fun getHealthCheckStatic(chassis: String) {
        viewModelScope.launch {
            super.getHealthCheckStatic(chassis, false)
            healthCheckStaticLoading.value = false
        }
    }

    fun getVehicleHealth(chassis: String) {
        viewModelScope.launch {
            super.getVehicleHealth(chassis, false)
            vehicleHealthLoading.value = false
        }
    }

    fun getIssues(chassis: String) {
        viewModelScope.launch {
            super.getIssues(chassis, false)
            issuesLoading.value = false
        }
    }

    /**
     * Passes true where the single fetchers pass false, and leaves the loading flags untouched, so
     * a refresh never puts the screen back into the loading state.
     */
    fun getSwipeToRefreshData(chassis: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            super.getChargers(chassis, true)
            super.getHealthCheck(chassis, true)
            super.getHealthCheckStatic(chassis, true)
            super.getVehicleHealth(chassis, true)
            super.getIssues(chassis, true)
            onComplete()
        }
    }

    // Output

    val isLoading: LiveData<Boolean> get() = isLoadingConnected.combine(kmDrivenData) { connected, kmDriven ->
        connected == true || kmDriven == null
    }

    /**
     * True while any flag is true; for example, if only issues is still loading, the result is
     * true. The getter calls combine again on every access.
     */
    val isLoadingConnected: LiveData<Boolean> get() = chargersLoading.combine(healthCheckLoading, healthCheckStaticLoading, vehicleHealthLoading, issuesLoading) { chargers, healthCheck, healthCheckStatic, vehicleHealth, issues ->
        chargers == true || healthCheck == true || healthCheckStatic == true || vehicleHealth == true || issues == true
    }

    /**
     * Reads the current values once instead of observing them; a null flag counts as not loading,
     * as it does in isLoadingConnected.
     */
    fun isLoadingConnectedBool() = chargersLoading.value == true || healthCheckLoading.value == true || healthCheckStaticLoading.value == true || vehicleHealthLoading.value == true || issuesLoading.value == true

}
