/*
 * Holds the state behind the document list: the kind filter, the filtered documents, and the
 * outcome of the latest upload or delete. Each operation launches in viewModelScope and writes a
 * Resource into a private MutableLiveData that is exposed read-only, so the activity reacts
 * through observers rather than return values. chassis and the repositories come from
 * CarViewModel.
 */
package it.renrodex.myferrari.activity.car.document

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.core.viewmodel.ModelObjectHandleDef
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CarDocumentListViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager,
) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository
) {

    /**
     * type reads and writes through this handle, which is built on savedStateKey("param.type").
     */
    private val typeHandle = ModelObjectHandleDef(savedStateKey("param.type"), "")

    /**
     * Both streams start as Loading, so an observer that attaches before any result first sees the
     * loading state.
     */
    private val documentsLiveData = MutableLiveData<Resource<List<Document>>>(Resource.Loading())
    private val vehicleDocumentDataLiveData = MutableLiveData<Resource<Unit>>(Resource.Loading())

    var type by typeHandle

    val documents: LiveData<Resource<List<Document>>> get() = documentsLiveData
    val vehicleDocumentData: LiveData<Resource<Unit>> get() = vehicleDocumentDataLiveData

    fun loadDocuments(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            documentsLiveData.value = Resource.Loading()

            documentsLiveData.value = vehicleRepository.documents(chassis, forceRefresh)
                .resource()
                .map {
                    // Keeps only documents whose kind name equals type. For example, if type was
                    // set from one kind's name, documents of every other kind are dropped.
                    it.filter { document -> document.kind.name == type }
                }
        }
    }

    fun deleteVehicleDocument(document: Document) {
        viewModelScope.launch {
            // Unlike an upload, a delete posts no Loading first. The repository result goes
            // straight into the stream that uploads also use.
            vehicleDocumentDataLiveData.value = mediaRepository.deleteDocument(chassis, document.id).resource()
        }
    }

    fun updateVehicleDocument(chassis: String, uri: Uri) {
        viewModelScope.launch {
            vehicleDocumentDataLiveData.value = Resource.Loading()

            mediaRepository.uploadDocument(chassis, uri)
                .resource()
                .onSuccess {
                    // Each success posts a new Success object, so the activity's identity check
                    // never mistakes it for a result it already handled.
                    vehicleDocumentDataLiveData.value = Resource.Success(Unit)
                }.onError {
                    // The error is stored with Unit as its data, to match the stream's type.
                    vehicleDocumentDataLiveData.value = Resource.Error(it, Unit)
                }
        }
    }
}
