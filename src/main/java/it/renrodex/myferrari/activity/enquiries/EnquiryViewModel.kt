/*
 * Holds the enquiry data for EnquiryActivity and runs its three network calls. Each call launches
 * a coroutine in viewModelScope. It publishes the repository result, wrapped as a Resource, into
 * its own LiveData, which the activity observes to stop loading or finish.
 */
package it.renrodex.myferrari.activity.enquiries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.VehicleRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.enquiry.Enquiry
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EnquiryViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository,
    private val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    private val enquiryDataHandle = ModelObjectHandle<EnquiryData>(savedStateKey("param.enquiry_data"))

    var enquiryData: EnquiryData? by enquiryDataHandle

    /**
     * All three LiveData start as Loading and are never set back to it. An observer added after a
     * call has finished therefore first receives that call's last result.
     */
    private val classicheLiveData = MutableLiveData<Resource<Classiche>>(Resource.Loading())

    val classiche: LiveData<Resource<Classiche>>
        get() = classicheLiveData

    private val sendToDealerLiveData = MutableLiveData<Resource<Unit>>(Resource.Loading())

    val sendToDealerData: LiveData<Resource<Unit>>
        get() = sendToDealerLiveData

    private val enquiryResultLiveData = MutableLiveData<Resource<Unit>>(Resource.Loading())

    val enquiryLiveData: LiveData<Resource<Unit>>
        get() = enquiryResultLiveData

    fun loadClassiche(chassis: String?) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly. A null chassis
            // is sent as an empty string.
            classicheLiveData.value = vehicleRepository.classiche(chassis.orEmpty()).resource()
        }
    }

    fun updateEnquiry(enquiry: Enquiry) {
        viewModelScope.launch {
            // The enquiry's own type supplies the parameter string that is passed with the
            // enquiry.
            enquiryResultLiveData.value = coreRepository.updateEnquiry(enquiry.type.getParameter(), enquiry).resource()
        }
    }

    fun configurationSendToDealer(id: String, code: String) {
        viewModelScope.launch {
            // Only the repository result is published here, and the id and code go through
            // unchanged.
            sendToDealerLiveData.value = coreRepository.configurationSendToDealer(id, code).resource()
        }
    }

}
