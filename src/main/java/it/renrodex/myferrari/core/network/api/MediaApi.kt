/*
 * Declares Retrofit suspend calls for a vehicle's personal photo gallery: fetching it by chassis,
 * and registering, marking as cover or deleting media by mediaID, plus a raw PUT of file bytes to
 * any URL. Each call returns a Retrofit Response, so HTTP errors come back as unsuccessful
 * responses, not thrown exceptions.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.personal_media.PersonalMediaResponse
import it.renrodex.myferrari.model.personal_media.PersonalPhotoGallery
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MediaApi {
    @GET("media/personal-photo-gallery/{chassis}")
    suspend fun personalPhotoGallery(@Path("chassis") chassis: String): Response<PersonalPhotoGallery>

    @POST("media/new/personal-media/upload")
    suspend fun uploadPersonalMedia(@Query("type") type: String, @Query("mediaID") mediaID: String, @Query("chassis") chassis: String?): Response<PersonalMediaResponse>

    @PUT
    @Headers("removeAuthHeader: true")
    suspend fun uploadAWSFile(@Url uploadUrl: String, @Body file: RequestBody): Response<Unit>

    @PATCH("media/personal-media/{chassis}")
    suspend fun updatePersonalMedia(@Path("chassis") chassis: String, @Query("mediaID") mediaID: String, @Query("isCover") isCover: Boolean): Response<Unit>

    @DELETE("media/personal-media")
    suspend fun deletePersonalMedia(
        @Query("type") type: String,
        @Query("mediaID") mediaID: String,
        @Query("isCover") isCover: Boolean?,
        @Query("chassis") chassis: String?,
    ): Response<Unit>
}
