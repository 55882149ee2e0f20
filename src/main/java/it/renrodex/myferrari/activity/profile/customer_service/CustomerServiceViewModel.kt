/*
 * Fetches customer service contact entries and exposes them to observers as a Resource. The state
 * starts as Loading, loadServiceInfo fetches in viewModelScope, sorts the wrapped list and posts
 * it, and observers read it only through the read-only loadServiceInfoData.
 */
package it.renrodex.myferrari.activity.profile.customer_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.profile.lovva.CustomerServiceInfo
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerServiceViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    /**
     * Starting as Loading means an observer attached before loadServiceInfo finishes still gets a
     * state.
     */
    private val serviceInfoResource: MutableLiveData<Resource<List<CustomerServiceInfo>>> =
        MutableLiveData(Resource.Loading())
    val loadServiceInfoData: LiveData<Resource<List<CustomerServiceInfo>>> get() = serviceInfoResource

    /**
     * Neither var is written in this class, so users of the view model set and read them.
     */
    var customerServiceInfoList : List<CustomerServiceInfo>? = null
    var selectedCustomerService: CustomerServiceInfo? = null

    fun loadServiceInfo() = viewModelScope.launch {
        // Entries are shown ordered by territory short name
        serviceInfoResource.postValue(coreRepository.getProfileContactServiceInfo().resource().map { it.sortedBy { info -> info.territoryShortName } })
    }
}
