/*
 * Declares the connected-car trip statistics endpoints. Every path is scoped by a chassis segment,
 * and single trips and tags add an id. Reads return Drive models or lists. Edits send either a
 * free-form map or a typed merge body, and the preference and delete calls return Response<Unit>,
 * so callers only check the status.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.connected.TripKmDriven
import it.renrodex.myferrari.model.drive.DataPoint
import it.renrodex.myferrari.model.drive.Drive
import it.renrodex.myferrari.model.drive.DriveTagsResponse
import it.renrodex.myferrari.model.drive.DrivesResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DriveApi {
    /**
     * dateStart and dateEnd are passed through unchanged as strings, so their format is fixed by
     * the caller.
     */
    @GET("connected-car/trip-statistics/{chassis}")
    suspend fun getDrives(
        @Path("chassis") chassis: String,
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String
    ): Response<DrivesResponse>

    /**
     * Takes the same date window as getDrives but returns only the kilometre total for that
     * period.
     */
    @GET("connected-car/trip-statistics/{chassis}/km-driven")
    suspend fun getKmDriven(
        @Path("chassis") chassis: String,
        @Query("dateStart") dateStart: String,
        @Query("dateEnd") dateEnd: String
    ): Response<TripKmDriven>

    // Drive Details
    @GET("connected-car/trip-statistics/{chassis}/{id}")
    suspend fun getDriveDetails(
        @Path("chassis") chassis: String,
        @Path("id") id: String
    ): Response<Drive>

    /**
     * Returns the data points recorded for one trip, selected by its chassis and trip id.
     */
    @GET("connected-car/trip-statistics/{chassis}/{id}/data-points")
    suspend fun getDriveDataPoints(
        @Path("chassis") chassis: String,
        @Path("id") id: String
    ): Response<List<DataPoint>>

    // Drive Edit
    @PATCH("connected-car/trip-statistics/{chassis}/{id}")
    suspend fun driveEdit(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body body: HashMap<String, Any>
    ): Response<Drive>

    // Drive Settings
    @POST("connected-car/trip-statistics/set-preferred/{chassis}/{id}")
    suspend fun driveSetPreferred(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body body: String = ""
    ): Response<Unit>

    /**
     * The preferred flag is set with a POST and cleared with a PATCH; both send the default
     * empty-string body, which GsonRequestBodyConverter writes as a two-character JSON string
     * literal.
     */
    @PATCH("connected-car/trip-statistics/set-preferred/{chassis}/{id}")
    suspend fun driveUnsetPreferred(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body body: String = ""
    ): Response<Unit>

    @HTTP(method = "DELETE", path = "connected-car/trip-statistics/{chassis}/{id}", hasBody = true)
    suspend fun driveDelete(
        @Path("chassis") chassis: String,
        @Path("id") id: String,
        @Body body: String = ""
    ): Response<Unit>

    // Drive Tags
    @GET("connected-car/trip-statistics/{chassis}/tags")
    suspend fun getDriveTags(
        @Path("chassis") chassis: String
    ): Response<DriveTagsResponse>

    /**
     * The tag fields come from an untyped map, and the server's reply is parsed as a nested
     * Drive.DriveTag.
     */
    @POST("connected-car/trip-statistics/{chassis}/tags")
    suspend fun driveCreateTag(
        @Path("chassis") chassis: String,
        @Body body: HashMap<String, Any>
    ): Response<Drive.DriveTag>

    /**
     * This follows the same DELETE-with-body pattern as driveDelete, with tagId as its own path
     * segment.
     */
    @HTTP(method = "DELETE", path = "connected-car/trip-statistics/{chassis}/tags/{tagId}", hasBody = true)
    suspend fun driveDeleteTag(
        @Path("chassis") chassis: String,
        @Path("tagId") tagId: String,
        @Body body: String = ""
    ): Response<Unit>

    // Drive Merge
    @POST("connected-car/trip-statistics/{chassis}/merge")
    suspend fun driveMerge(
        @Path("chassis") chassis: String,
        @Body body: Drive.MergeBody
    ): Response<Drive>
}
