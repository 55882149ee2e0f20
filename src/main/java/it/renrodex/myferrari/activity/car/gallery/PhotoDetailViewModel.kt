/*
 * Holds the state of one photo detail screen and starts the delete, reset-cover and set-cover
 * operations. The activity fills the four plain fields from its launch Intent before anything else
 * runs. Each operation launches an action object, given this view model, as a coroutine in its
 * scope. Delete and cover results are published through two LiveData that start at
 * Resource.Loading.
 */
package it.renrodex.myferrari.activity.car.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.renrodex.myferrari.core.manager.EventManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.DriveRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.repository.MediaRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DeletePhotoAction
import unnamed.ResetVehicleCoverAction
import unnamed.SetCoverPhotoAction

@HiltViewModel
class PhotoDetailViewModel
    @Inject
    constructor(
        handle: SavedStateHandle,
        coreRepository: CoreRepository,
        vehicleRepository: IVehicleRepository,
        mediaRepository: MediaRepository,
        driveRepository: DriveRepository,
        eventManager: EventManager,
    ) : CarViewModel(handle, coreRepository, vehicleRepository, mediaRepository, driveRepository) {
        // These four fields stay at false and empty strings until the activity's hydrate
        // overwrites them from the Intent extras.
        var isCover: Boolean = false
        var imageUrl: String = ""
        var mediaID: String = ""
        var isYourGallery: Boolean = false

        // @JvmField exposes this as a public field without a getter; deletePhotoData is the
        // read-only view that the activity observes.
        @JvmField
        val _deletePhotoData = MutableLiveData<Resource<Unit>>(Resource.Loading())
        val deletePhotoData: LiveData<Resource<Unit>> get() = _deletePhotoData

        @JvmField
        val _setCoverData = MutableLiveData<Resource<Unit>>(Resource.Loading())
        val setCoverData: LiveData<Resource<Unit>> get() = _setCoverData

        fun deletePhoto() {
            viewModelScope.launch(block = DeletePhotoAction(this@PhotoDetailViewModel))
        }

        // Like the other two operations, this launch is cancelled along with viewModelScope when
        // the view model is cleared.
        fun resetVehicleCover() {
            viewModelScope.launch(block = ResetVehicleCoverAction(this@PhotoDetailViewModel))
        }

        fun setCoverPhoto() {
            viewModelScope.launch(block = SetCoverPhotoAction(this@PhotoDetailViewModel))
        }
    }
