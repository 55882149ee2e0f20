package it.renrodex.myferrari.activity.dealer.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.ChangeDataEvent
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.viewmodel.BaseViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandle
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DealerDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val coreRepository: CoreRepository
) : BaseViewModel(handle) {

    var dealer by ModelObjectHandle<Dealer>(savedStateKey("param.dealer"))
    var dealerData by ModelObjectHandle<DealerData>(savedStateKey("param.dealer_data"))
    /**
     * Empty until a change request has finished, so the screen's observer hears only its result.
     */
    private val _preferredDealerData = MutableLiveData<Resource<DealerResponse>>()
    val preferredDealerData: LiveData<Resource<DealerResponse>>
        get() = _preferredDealerData

    fun changePreferredDealer(id: Long) {
        viewModelScope.launch {
            // Each call overwrites the value with its own result, so when calls overlap the one
            // that finishes last is shown.
            // A change made tells the screens showing the dealers (the home's dealer card).
            _preferredDealerData.value = coreRepository.changePreferredDealer(id)
                .onSuccess { eventManager.sendEvent(ChangeDataEvent.PreferredDealer(it)) }.resource()
        }
    }

}
