/*
 * Keeps the selected dealer in saved state under a class-scoped key and starts preferred-dealer
 * changes in viewModelScope.
 */
package it.renrodex.myferrari.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.launch

open class DealerViewModel(
    handle: SavedStateHandle,
    val coreRepository: CoreRepository,
) : BaseViewModel(handle) {
    open var dealerData: DealerData? by ModelObjectHandle(
        savedStateKey("param.dealer_data")
    )
    /**
     * Created as MutableLiveData but exposed as read-only LiveData; it starts in Resource.Loading
     * until a value is posted.
     */
    val preferredDealerData: LiveData<Resource<DealerResponse>> = MutableLiveData(Resource.Loading())
    fun changePreferredDealer(
        id: Long
    ){ viewModelScope.launch { requestChangePreferredDealer_(this@DealerViewModel, id) } }
}
