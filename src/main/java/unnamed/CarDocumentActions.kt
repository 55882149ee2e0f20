package unnamed

import android.net.Uri
import it.renrodex.myferrari.activity.car.document.CarDocumentViewModel
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.CoroutineScope

// The car documents screen's loads (launched in its view model's scope): each posts Loading, then
// the backend's answer or its error.

/** The car's documents; forceRefresh skips the repository's cached list. */
class LoadDocumentsAction(
    private val viewModel: CarDocumentViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.documentsData.value = Resource.Loading()
        viewModel.documentsData.value =
            viewModel.vehicleRepository.documents(viewModel.chassis, forceRefresh).resource()
    }
}

/** Uploads the PDF at uri as a document of the car chassis. */
class UpdateVehicleDocumentAction(
    private val viewModel: CarDocumentViewModel,
    private val chassis: String,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._vehicleDocumentData.value = Resource.Loading()
        viewModel._vehicleDocumentData.value = viewModel.mediaRepository.uploadDocument(chassis, uri).resource()
    }
}
