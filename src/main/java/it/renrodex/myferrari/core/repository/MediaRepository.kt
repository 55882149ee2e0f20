/*
 * Wraps the media endpoints of MediaApi: loading a car's personal photo gallery and uploading,
 * deleting and choosing cover photos and documents. Each call moves to the IO dispatcher and turns
 * any thrown exception into a failed Result instead of letting it reach the caller. Only the
 * gallery download also pushes its result into a shared flow, whose replay of one lets collectors
 * that subscribe later still receive the latest gallery.
 */
package it.renrodex.myferrari.core.repository

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import it.renrodex.myferrari.core.network.api.MediaApi
import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class MediaRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val mediaApi: MediaApi
) : IMediaRepository {


    /*  DATA    */
    private val maxFileSizeMb = 10f



    /*  FLOWS   */
    private val _photoGalleryFlow = MutableSharedFlow<PersonalPhotoGallery>(replay = 1)

    /**
     * Read-only view of the gallery stream, which stays empty until the first successful load; a
     * failed load keeps the previous value.
     */
    override val photoGalleryFlow: SharedFlow<PersonalPhotoGallery>
        get() = _photoGalleryFlow



    /*  DOWNLOADS  */
    override suspend fun personalPhotoGallery(chassis: String): Result<PersonalPhotoGallery> = withContext(Dispatchers.IO) {
        // Emits only on success, so collectors never see failures; those reach the caller through
        // the returned Result.
        runCatching { mediaApi.personalPhotoGalleryRequest(chassis) }
            .onSuccess { _photoGalleryFlow.emit(it) }
    }



    /*  UPLOADS  */
    override suspend fun uploadProfilePicture(uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        // The explicit Unit type discards whatever the api call returns, so callers learn only
        // success or the caught exception.
        runCatching<Unit> { mediaApi.uploadProfilePictureRequest(uri) }
    }

    override suspend fun uploadPhoto(chassis: String, uri: Uri, isCover: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { mediaApi.uploadPhotoRequest(chassis, uri, isCover) }
    }

    override suspend fun uploadDocument(chassis: String, uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { mediaApi.uploadDocumentRequest(chassis, uri) }
    }

    // Sends the file behind the uri to the given storage url
    private suspend fun uploadAWSFile(url: String, uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { mediaApi.uploadAWSFileRequest(url, uri) }
    }



    /*  DELETE  */
    override suspend fun deletePhoto(chassis: String, mediaID: String, isCover: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        // Arguments reach the api in a different order than this method takes them: media id,
        // cover flag, then chassis.
        runCatching<Unit> { mediaApi.deletePhotoRequest(mediaID, isCover, chassis) }
    }

    override suspend fun deleteDocument(chassis: String, mediaID: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { mediaApi.deleteDocumentRequest(mediaID, chassis) }
    }



    /*  COVER   */
    override suspend fun setAsCover(chassis: String, mediaID: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { mediaApi.setAsCoverRequest(chassis, mediaID) }
    }

    override suspend fun resetCover(chassis: String, mediaID: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching<Unit> { mediaApi.resetCoverRequest(chassis, mediaID) }
    }
}
