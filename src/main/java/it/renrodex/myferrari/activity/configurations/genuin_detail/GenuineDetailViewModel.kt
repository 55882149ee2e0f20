package it.renrodex.myferrari.activity.configurations.genuin_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import it.renrodex.myferrari.core.repository.VehicleRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.dealer.AfterSalesDealers
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import it.renrodex.myferrari.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class GenuineDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository
) : BaseViewModel(handle) {

    var carGenuineConfig: CarGenuineConfigData? by ModelObjectHandle(savedStateKey("param.car_genuine_config"))

    /**
     * Starts as Loading, so observers show a loading state before loadDealers is first called.
     */
    private val _afterSalesDealersData = MutableLiveData<Resource<AfterSalesDealers>>(Resource.Loading())
    val afterSalesDealersData: LiveData<Resource<AfterSalesDealers>>
        get() = _afterSalesDealersData

    fun loadDealers(chassis: String) {
        // Each call starts its own collection and earlier ones keep running, so repeated calls all
        // write here. Collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            vehicleRepository.getAfterSalesDealers(chassis)
                .collect { _afterSalesDealersData.value = it }
        }
    }
}
