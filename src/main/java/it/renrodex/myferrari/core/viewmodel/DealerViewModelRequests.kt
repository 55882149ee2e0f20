package it.renrodex.myferrari.core.viewmodel

import androidx.lifecycle.MutableLiveData
import it.renrodex.myferrari.core.manager.ChangeDataEvent
import it.renrodex.myferrari.model.dealer.DealerResponse
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.util.Resource

/**
 * Asks the backend to make the dealer the preferred one; the dealers it answers with replace the
 * model's, and preferredDealerData tells the screen how it went; a change made tells the screens
 * showing the dealers (the home's dealer card).
 */
internal suspend fun requestChangePreferredDealer_(viewModel: DealerViewModel, id: Long) {
    val data = viewModel.preferredDealerData as MutableLiveData<Resource<DealerResponse>>
    viewModel.coreRepository.changePreferredDealer(id)
        .onSuccess { response ->
            viewModel.dealerData = DealerData(response.items)
            data.postValue(Resource.Success(response))
            viewModel.eventManager.sendEvent(ChangeDataEvent.PreferredDealer(response))
        }
        .onFailure { data.postValue(Resource.Error(it.message ?: "")) }
}
