/*
 * Declares photo and document operations keyed by chassis and media ID, along with a
 * profile-picture upload. Each suspend call returns Result. Alongside the one-shot gallery fetch,
 * it exposes a SharedFlow that collectors can observe for gallery values.
 */
package it.renrodex.myferrari.core.repository

import android.net.Uri

import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery

import kotlinx.coroutines.flow.SharedFlow

interface IMediaRepository {
    suspend fun personalPhotoGallery(
        chassis: String,
    ): Result<PersonalPhotoGallery>

    val photoGalleryFlow: SharedFlow<PersonalPhotoGallery>

    suspend fun uploadProfilePicture(uri: Uri): Result<Unit>

    suspend fun uploadPhoto(
        chassis: String,
        uri: Uri,
        isCover: Boolean
    ): Result<Unit>

    suspend fun setAsCover(
        chassis: String,
        mediaID: String
    ): Result<Unit>

    suspend fun resetCover(chassis: String, mediaID: String): Result<Unit>

    suspend fun deletePhoto(
        chassis: String,
        mediaID: String,
        isCover: Boolean
    ): Result<Unit>

    suspend fun uploadDocument(chassis: String, uri: Uri): Result<Unit>

    suspend fun deleteDocument(chassis: String, mediaID: String): Result<Unit>

}
