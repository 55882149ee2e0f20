package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.util.Resource

// The car detail view model's loads: each asks the backend and posts the answer (or its error).

/** The car's after-sales reference dealer (null when the car has none). */
suspend fun LoadAfterSalesDealerBlock(
    viewModel: CarViewModel,
    resultData: MutableLiveData<Resource<Dealer?>>,
    chassis: String,
) {
    viewModel.vehicleRepository.afterSalesReferenceDealer(chassis)
        .onSuccess { resultData.postValue(Resource.Success(it.afterSalesReferenceDealer)) }
        .onFailure { resultData.postValue(Resource.Error(it.message ?: "")) }
}

/** The car's classiche (certification) data. */
suspend fun LoadClassicheBlock(
    viewModel: CarViewModel,
    resultData: MutableLiveData<Resource<Classiche>>,
    chassis: String,
) {
    viewModel.vehicleRepository.classiche(chassis)
        .onSuccess { resultData.postValue(Resource.Success(it)) }
        .onFailure { resultData.postValue(Resource.Error(it.message ?: "")) }
}

/** Uploads the document at uri to the car's documents. */
suspend fun UpdateVehicleDocumentBlock(
    viewModel: CarViewModel,
    resultData: MutableLiveData<Resource<Unit>>,
    chassis: String,
    uri: Uri,
) {
    viewModel.mediaRepository.uploadDocument(chassis, uri)
        .onSuccess { resultData.postValue(Resource.Success(it)) }
        .onFailure { resultData.postValue(Resource.Error(it.message ?: "")) }
}
