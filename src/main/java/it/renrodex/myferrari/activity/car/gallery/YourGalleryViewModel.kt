/*
 * Backs the car gallery screen. Each action launches a media repository call for the current
 * chassis in viewModelScope and posts the outcome, turned into a Resource, to that action's own
 * LiveData. The two cover actions share setCoverData and call reloadCar after a successful result,
 * before posting it.
 */
package it.renrodex.myferrari.activity.car.gallery

import android.net.Uri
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
import it.renrodex.myferrari.util.resource
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class YourGalleryViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: MediaRepository,
    driveRepository: DriveRepository,
    eventManager: EventManager
) : CarViewModel(
    handle,
    coreRepository,
    vehicleRepository,
    mediaRepository,
    driveRepository
) {

    /**
     * All three start as Loading, so an observer attached before any call sees Loading rather than
     * no value.
     */
    private val _uploadPhotoData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    private val _deletePhotoData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    private val _setCoverData = MutableLiveData<Resource<Unit>>(Resource.Loading())

    val uploadPhotoData: LiveData<Resource<Unit>>
        get() = _uploadPhotoData

    val deletePhotoData: LiveData<Resource<Unit>>
        get() = _deletePhotoData

    val setCoverData: LiveData<Resource<Unit>>
        get() = _setCoverData

    fun deletePhoto(photoId: String, isCover: Boolean) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, so it can be called from the
            // coroutine. The repository result is turned into a Resource by resource().
            _deletePhotoData.postValue(mediaRepository.deletePhoto(chassis, photoId, isCover).resource())
        }
    }

    /**
     * A null coverId never reaches the repository. It posts an error to setCoverData at once,
     * without launching a coroutine.
     */
    fun resetVehicleCover(coverId: String?) {
        coverId?.run {
            viewModelScope.launch {
                val result = mediaRepository.resetCover(chassis, this@run)
                // The car is reloaded only when the reset succeeded. The result is posted either
                // way.
                if (result.isSuccess) reloadCar()
                _setCoverData.postValue(result.resource())
            }
        } ?: run {
            _setCoverData.postValue(Resource.Error("Could not reset cover!"))
        }
    }

    fun setCoverPhoto(photoId: String) {
        viewModelScope.launch {
            // The car is reloaded before the screen hears of it (it then closes), as the gallery's upload reloads it.
            val result = mediaRepository.setAsCover(chassis, photoId)
            if (result.isSuccess) reloadCar()
            _setCoverData.postValue(result.resource())
        }
    }

    fun uploadYourGalleryPhoto(uri: Uri, isCover: Boolean) {
        viewModelScope.launch {
            // isCover is passed through to the repository as given, and this method does not
            // reload the car.
            _uploadPhotoData.postValue(mediaRepository.uploadPhoto(chassis, uri, isCover).resource())
        }
    }
}
