package it.renrodex.myferrari.activity.car.gallery

import android.content.Context
import android.graphics.Bitmap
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
import it.renrodex.myferrari.extension.createBitmapTempFileUri
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
    private val uploadPhotoLiveData = MutableLiveData<ViewModelResult>(ViewModelResult.Loading)
    private val resetCoverLiveData = MutableLiveData<ViewModelResult>(ViewModelResult.Loading)

    val uploadPhotoData: LiveData<ViewModelResult>
        get() = uploadPhotoLiveData
    val resetCoverData: LiveData<ViewModelResult>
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

    /** The car as the garage last loaded it; getCarData keeps it current. */
    private val carDetailData = MutableStateFlow<Car?>(null)
    val carDetailResponseData: StateFlow<Car?> get() = carDetailData

    /** The cover the screen last showed ("" before the car is loaded, or without a cover). */
    var defaultCarCoverId: String = ""
        private set

    val defaultCarChassis: String get() = chassis
    val defaultCarId: Long get() = carId

    fun setDefaultCoverId(coverId: String?) {
        defaultCarCoverId = coverId ?: ""
    }

    /** The upload and cover results are shown once: after an observer took one, it is cleared. */
    fun resetErrorTag() {
        if (uploadPhotoLiveData.value !is ViewModelResult.Loading) uploadPhotoLiveData.value = ViewModelResult.Loading
        if (resetCoverLiveData.value !is ViewModelResult.Loading) resetCoverLiveData.value = ViewModelResult.Loading
    }

    /** The settings of the users' own photos; the screen's footer (its disclaimer) is the app's text. */
    fun getUgcBusinessConfigurationData(): Flow<Unit> = flowOf(Unit)

    /**
     * The car each time the garage loads it with another cover than the one the screen shows. The
     * first load only tells the screen's cover.
     */
    fun getCarData(): Flow<Car?> = vehicleRepository.vehicleFlow
        .map { cars -> cars.firstOrNull { it.chassis == chassis } }
        .onEach {
            if (carDetailData.value == null) setDefaultCoverId(it?.cover?.id)
            carDetailData.value = it
        }
        .filter { (it?.cover?.id ?: "") != defaultCarCoverId }

    /** The car's photos by section: the user's own, the cover, the album and the production shots. */
    fun getCarMediaList(): Flow<CarMediaList?> = flow {
        val car = car()
        emit(
            CarMediaList(
                mediaRepository.personalPhotoGallery(chassis).getOrNull(),
                CarMediaList.CoverPhotoLayout(getCover(), car?.link?.ref),
                albumSection(),
                productionSection()?.let { CarMediaList.ProductionPhotoLayout(it) },
            )
        )
    }

    /** The picture taken or picked on this screen becomes the car's cover. */
    suspend fun uploadPhoto(context: Context, bitmap: Bitmap) {
        val uri = withContext(Dispatchers.IO) { context.createBitmapTempFileUri(bitmap) }
        uploadPhoto(uri, isCover = true)
    }

    suspend fun uploadPhoto(uri: Uri, isCover: Boolean = false) {
        val result = mediaRepository.uploadPhoto(chassis, uri, isCover)
        uploadPhotoLiveData.postValue(result.toViewModelResult())
        if (result.isSuccess) reloadCar()
    }

    private suspend fun resetCover(coverId: String) {
        val result = mediaRepository.resetCover(chassis, coverId)
        resetCoverLiveData.postValue(result.toViewModelResult())
        if (result.isSuccess) reloadCar()
    }

    private fun Result<Unit>.toViewModelResult(): ViewModelResult =
        fold({ ViewModelResult.Success }, { ViewModelResult.Error(messages = listOf(it.message ?: it.toString())) })
}
