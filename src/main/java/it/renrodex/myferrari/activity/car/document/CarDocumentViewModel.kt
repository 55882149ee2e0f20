/*
 * Exposes two observable results for a car's documents: a document list and the outcome of a
 * document update. It starts the work that fills them as coroutines in the view model's scope.
 * Each public method passes the view model itself, plus its arguments, to an action object that
 * becomes the coroutine body. Both results start as Resource.Loading, so an observer sees a
 * loading state before any work finishes.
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
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.LoadDocumentsAction
import unnamed.UpdateVehicleDocumentAction

@HiltViewModel
class CarDocumentViewModel
    @Inject
    constructor(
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
            driveRepository,
        ) {
        // @JvmField makes this a public field with no getter, so code holding the view model can
        // set its value directly, while screens observe the read-only documents property.
        @JvmField
        val documentsData = MutableLiveData<Resource<List<Document>>>(Resource.Loading())
        val documents: LiveData<Resource<List<Document>>> get() = documentsData

        @JvmField
        val _vehicleDocumentData = MutableLiveData<Resource<Unit>>(Resource.Loading())
        val vehicleDocumentData: LiveData<Resource<Unit>> get() = _vehicleDocumentData

        fun loadDocuments(forceRefresh: Boolean = false) {
            // forceRefresh goes to the action unchanged, and the launched job is cancelled along
            // with viewModelScope when the view model is cleared.
            viewModelScope.launch(block = LoadDocumentsAction(this@CarDocumentViewModel, forceRefresh))
        }

        fun updateVehicleDocument(
            chassis: String,
            uri: Uri,
        ) {
            viewModelScope.launch(block = UpdateVehicleDocumentAction(this@CarDocumentViewModel, chassis, uri))
        }
    }
