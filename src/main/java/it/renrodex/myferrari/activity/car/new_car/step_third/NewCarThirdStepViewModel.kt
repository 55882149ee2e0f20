/*
 * Holds the state of the third new-car step and runs its two repository calls, adding the car and
 * uploading a document, in viewModelScope. Each call's Resource result replaces the value of its
 * own LiveData, which the activity observes. Both start as Loading.
 */
package it.renrodex.myferrari.activity.car.new_car.step_third

import android.net.Uri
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
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.garage.NewCar
import it.renrodex.myferrari.model.view_models.NewCarData
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewCarThirdStepViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : CarViewModel(
    handle = handle,
    coreRepository = coreRepository,
    vehicleRepository = vehicleRepository,
    mediaRepository = mediaRepository,
    driveRepository = driveRepository
) {
    /**
     * The activity writes this before each picker launch to mark the mandatory or optional slot,
     * and it defaults to false.
     */
    var mandatory: Boolean by ModelObjectHandleDef(savedStateKey("param.mandatory"), false)

    /**
     * This is a plain field, not saved state, and the activity reassigns it from the intent in
     * every onCreate.
     */
    var newCarData: NewCarData? = null

    private val _addNewCarData = MutableLiveData<Resource<String>>(Resource.Loading())
    val addNewCarData: LiveData<Resource<String>> get() = _addNewCarData

    private val _vehicleDocumentData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    val vehicleDocumentData: LiveData<Resource<Unit>> get() = _vehicleDocumentData

    /**
     * The result is set with value on the scope's main context. If the view model is cleared
     * first, the coroutine is cancelled and the LiveData stays unchanged.
     */
    fun addNewCar(newCar: NewCar) {
        viewModelScope.launch {
            _addNewCarData.value = vehicleRepository.addNewCar(newCar)
        }
    }

    fun updateVehicleDocument(chassis: String, uri: Uri) {
        viewModelScope.launch {
            _vehicleDocumentData.value = vehicleRepository.updateVehicleDocument(chassis, uri)
        }
    }
}
