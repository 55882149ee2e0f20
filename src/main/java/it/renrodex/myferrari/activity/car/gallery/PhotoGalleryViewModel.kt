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
import it.renrodex.myferrari.core.repository.IMediaRepository
import it.renrodex.myferrari.core.repository.IVehicleRepository
import it.renrodex.myferrari.core.viewmodel.CarViewModel
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.carPhotoShootings
import it.renrodex.myferrari.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.postErrorMessage

@HiltViewModel
class PhotoGalleryViewModel @Inject constructor(
    handle: SavedStateHandle,
    coreRepository: CoreRepository,
    vehicleRepository: IVehicleRepository,
    mediaRepository: IMediaRepository,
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
     * Starts in Loading, so an observer sees Loading until the first upload result is posted.
     */
    private val uploadPhotoLiveData = MutableLiveData<Resource<Unit>>(Resource.Loading())
    private val resetCoverLiveData = MutableLiveData<Resource<Unit>>(Resource.Loading())

    val uploadPhotoData: LiveData<Resource<Unit>>
        get() = uploadPhotoLiveData
    val resetCoverData: LiveData<Resource<Unit>>
        get() = resetCoverLiveData

    suspend fun albumSection(): List<Car.Photo>? = car()?.carConfigurationImages

    /**
     * Production shots carry only an image value, so each is wrapped in a Car.Photo with both
     * extra fields null and the flag false.
     */
    suspend fun productionSection(): List<Car.Photo>? =
        car()?.carPhotoShootings?.map { Car.Photo(it, null, null, false) }

    /**
     * A null cover id launches nothing and posts an error to the reset-cover stream instead.
     */
    fun resetVehicleCover(coverId: String?) {
        coverId?.let {
            viewModelScope.launch {
                resetCover(it)
            }
        } ?: postErrorMessage("Could not reset cover!", livedata = resetCoverLiveData)
    }

    fun uploadYourGalleryPhoto(uri: Uri) {
        // Runs in viewModelScope, so the upload is cancelled if this ViewModel is cleared before
        // it ends.
        viewModelScope.launch { uploadPhoto(uri) }
    }
}
