package unnamed

import androidx.lifecycle.MutableLiveData
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.model.opportunities.Opportunities
import it.renrodex.myferrari.util.Resource

/** Asks the backend for the car's opportunities and posts the answer (or its error) to [resultData]. */
suspend fun CheckOpportunitiesBlock(
    viewModel: CarViewModel,
    resultData: MutableLiveData<Resource<Opportunities>>,
    chassis: String,
) {
    viewModel.vehicleRepository.opportunities(chassis)
        .onSuccess { resultData.postValue(Resource.Success(it)) }
        .onFailure { resultData.postValue(Resource.Error(it.message ?: "")) }
}

/** The same check for a view model whose opportunities state may carry null. */
@JvmName("CheckOpportunitiesBlockOrNull")
suspend fun CheckOpportunitiesBlock(
    viewModel: CarViewModel,
    resultData: MutableLiveData<Resource<Opportunities?>>,
    chassis: String,
) {
    viewModel.vehicleRepository.opportunities(chassis)
        .onSuccess { resultData.postValue(Resource.Success(it)) }
        .onFailure { resultData.postValue(Resource.Error(it.message ?: "")) }
}
