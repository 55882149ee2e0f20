/*
 * Holds the dealer list state for the new-car flow. dealerData starts as a Loading Resource, and
 * getAllDealers replaces it with whatever Resource the repository returns. Observers read the same
 * state through the read-only allDealerData view.
 */
package it.renrodex.myferrari.activity.car.new_car.dealer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewCarDealerViewModel @Inject constructor(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository,
    ) : BaseViewModel(handle) {
         val dealerData = MutableLiveData<Resource<DealerResponse>>(Resource.Loading())

         val allDealerData: LiveData<Resource<DealerResponse>> get() = dealerData

        fun getAllDealers(){
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so setting value here is allowed;
                // the coroutine is cancelled if the ViewModel is cleared before getDealer returns.
                dealerData.value = coreRepository.getDealer()
            }
        }
}
