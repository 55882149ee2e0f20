/*
 * Backs the charger settings screen by exposing two result streams, one for removing a pairing and
 * one for adding a charger, and by starting the matching work as coroutine blocks in
 * viewModelScope. Each block is handed this view model. The writable MutableLiveData fields are
 * internal, so code outside the class can post to them while screens observe only the read-only
 * views.
 */
package it.renrodex.myferrari.activity.connected.charger_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.activity.connected.charger.base.ChargerBaseViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.launch
import unnamed.AddChargerCoroutine
import unnamed.ChangePairingCoroutine
import unnamed.RemovePairingCoroutine

@HiltViewModel
class ConnectedChargerSettingsViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : ChargerBaseViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository, eventManager) {

    /**
     * Starts as Resource.Loading, so an observer that attaches before any work finishes sees a
     * loading state instead of no value.
     */
    internal val _removePairingData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val removePairingData: LiveData<Resource<Unit>> get() = _removePairingData

    internal val _addChargerData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val addChargerData: LiveData<Resource<Unit>> get() = _addChargerData

    /**
     * Returns at once, because the work runs in viewModelScope and is cancelled if the view model
     * is cleared.
     */
    fun removePairing() {
        viewModelScope.launch(block = RemovePairingCoroutine(this, null))
    }

    /**
     * Null until it is assigned from outside, since nothing in this class sets it.
     */
    var charger: SmartCharger? = null

    fun changePairing(newCar: Car) {
        viewModelScope.launch(block = ChangePairingCoroutine(this, newCar, null))
    }

    private fun addCharger(chargerId: String, chargerName: String, vin: String, charger: SmartCharger) {
        viewModelScope.launch(block = AddChargerCoroutine(this, chargerId, chargerName, vin, charger, null))
    }
}
