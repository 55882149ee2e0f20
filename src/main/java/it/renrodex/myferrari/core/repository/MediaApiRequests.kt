package it.renrodex.myferrari.core.repository

import android.net.Uri
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.core.network.api.MediaApi
import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

// The media calls in the form MediaRepository makes them. An upload asks the backend for a storage
// address for a new media id (uploadPersonalMedia), then sends the file's bytes there; the media
// kinds are named as the backend names their lists ("personal-photo", "personal-car-documents").

private const val PHOTO = "personal-photo"
private const val DOCUMENT = "personal-car-documents"
private const val PROFILE_PICTURE = "avatar"

suspend fun MediaApi.personalPhotoGalleryRequest(chassis: String): Response<PersonalPhotoGallery> =
    personalPhotoGallery(chassis)

/** Sends the file behind the uri to the given storage address, with its content type. */
suspend fun MediaApi.uploadAWSFileRequest(url: String, uri: Uri): Response<Unit> {
    val resolver = MyFerrariApp.app.contentResolver
    val bytes = checkNotNull(resolver.openInputStream(uri)) { "cannot read $uri" }.use { it.readBytes() }
    return uploadAWSFile(url, bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull()))
}

/** Registers a new media of the kind, uploads the file and answers the media id with the last reply. */
private suspend fun MediaApi.uploadMediaRequest(type: String, chassis: String?, uri: Uri): Pair<String, Response<Unit>> {
    val mediaID = UUID.randomUUID().toString()
    val reply = uploadPersonalMedia(type, mediaID, chassis)
    if (!reply.isSuccessful) return mediaID to Response.error(reply.errorBody()!!, reply.raw())
    val url = checkNotNull(reply.body()?.url) { "no upload address for $type" }
    return mediaID to uploadAWSFileRequest(url, uri)
}

suspend fun MediaApi.uploadProfilePictureRequest(uri: Uri): Response<Unit> =
    uploadMediaRequest(PROFILE_PICTURE, null, uri).second

/** A photo sent as the cover is marked so once it is stored. */
suspend fun MediaApi.uploadPhotoRequest(chassis: String, uri: Uri, isCover: Boolean): Response<Unit> {
    val (mediaID, reply) = uploadMediaRequest(PHOTO, chassis, uri)
    return if (reply.isSuccessful && isCover) setAsCoverRequest(chassis, mediaID) else reply
}

suspend fun MediaApi.uploadDocumentRequest(chassis: String, uri: Uri): Response<Unit> =
    uploadMediaRequest(DOCUMENT, chassis, uri).second

suspend fun MediaApi.deletePhotoRequest(mediaID: String, isCover: Boolean, chassis: String): Response<Unit> =
    deletePersonalMedia(PHOTO, mediaID, isCover, chassis)

suspend fun MediaApi.deleteDocumentRequest(mediaID: String, chassis: String): Response<Unit> =
    deletePersonalMedia(DOCUMENT, mediaID, null, chassis)

suspend fun MediaApi.setAsCoverRequest(chassis: String, mediaID: String): Response<Unit> =
    updatePersonalMedia(chassis, mediaID, true)

suspend fun MediaApi.resetCoverRequest(chassis: String, mediaID: String): Response<Unit> =
    updatePersonalMedia(chassis, mediaID, false)
