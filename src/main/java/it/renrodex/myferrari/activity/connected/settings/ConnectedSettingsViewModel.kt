/*
 * A Hilt view model on top of CarViewModel that keeps a settings type, runs an opportunities check
 * into LiveData and reads switch and consent state. The settings type is kept through a
 * saved-state handle and defaults to PrivacyMode. The suspend queries call the inherited
 * connectedDetail() again on every call and walk its nullable chain. A null at any step gives
 * false, or null for the consent status.
 */
package it.renrodex.myferrari.activity.connected.settings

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
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.opportunities.Opportunities
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CheckOpportunitiesBlock

@HiltViewModel
class ConnectedSettingsViewModel @Inject constructor(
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
) {

    /**
     * Stored through ModelObjectHandle under savedStateKey("param.type"); null until set, which
     * the type getter covers.
     */
    private var typeIml: ConnectedSettingsActivity.SettingsType? by ModelObjectHandle(savedStateKey("param.type"))

    /**
     * Starts as Resource.Loading, so observers see a loading state before any result is posted.
     */
    private val opportunitiesResource = MutableLiveData<Resource<Opportunities>>(Resource.Loading())

    /**
     * Exposes the resource as read-only LiveData, so outside code cannot post values.
     */
    val opportunitiesData: LiveData<Resource<Opportunities>>
        get() = opportunitiesResource

    /**
     * Falls back to PrivacyMode when nothing is stored; writes go through to the handle-backed
     * typeIml.
     */
    var type: ConnectedSettingsActivity.SettingsType
        get() = typeIml ?: ConnectedSettingsActivity.SettingsType.PrivacyMode
        set(value) {
            typeIml = value
        }

    fun checkOpportunities(chassis: String) {
        viewModelScope.launch {
            // Launched in viewModelScope, so it ends when the view model is cleared;
            // opportunitiesResource is handed over as the result target.
            CheckOpportunitiesBlock(
                viewModel = this@ConnectedSettingsViewModel,
                resultData = opportunitiesResource,
                chassis = chassis
            )
        }
    }

    suspend fun connectedConsentStatus(): VehicleHealth.ConsentStatus.Status? {
        return connectedDetail()?.car?.vehicleHealth?.consentStatus?.status
    }

    /**
     * PrivacyMode returns the privacy flag and Consent returns isActivable; a null detail gives
     * false.
     */
    suspend fun switchEnabled(): Boolean {
        return when (type) {
            ConnectedSettingsActivity.SettingsType.PrivacyMode -> {
                connectedDetail()?.car?.vehicleHealth?.privacyMode == true
            }

            ConnectedSettingsActivity.SettingsType.Consent -> {
                connectedDetail()?.car?.vehicleHealth?.consentStatus?.isActivable == true
            }
        }
    }

    /**
     * PrivacyMode matches switchEnabled; Consent is true only for status Active, so a null status
     * or any other status gives false.
     */
    suspend fun switchStatus(): Boolean {
        return when (type) {
            ConnectedSettingsActivity.SettingsType.PrivacyMode -> {
                connectedDetail()?.car?.vehicleHealth?.privacyMode == true
            }

            ConnectedSettingsActivity.SettingsType.Consent -> {
                connectedDetail()?.car?.vehicleHealth?.consentStatus?.status == VehicleHealth.ConsentStatus.Status.Active
            }
        }
    }

}
