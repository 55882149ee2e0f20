/*
 * Declares the garage calls: the vehicle list, then per-chassis or per-model details such as
 * premium data, interest-to-sell opportunities, documents, manuals, classiche data, the
 * after-sales dealer and optional configurations, plus submitting a new car and uploading its
 * document. Every GET here carries the myFerrari-version: 2 header, and the two POST calls do not.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.model.dealer.AfterSalesDealers
import it.renrodex.myferrari.model.garage.AddNewCarResponse
import it.renrodex.myferrari.model.garage.CarDocument
import it.renrodex.myferrari.model.garage.NewCar
import it.renrodex.myferrari.model.garage.CarsResponse
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.model.garage.Configuration
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.model.garage.Premium
import it.renrodex.myferrari.model.opportunities.Opportunities
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleApi {
    /**
     * The version header is fixed by annotation on each GET, so changing the version means editing
     * every one of them.
     */
    @GET("garage/vehicles")
    @Headers("myFerrari-version: 2")
    suspend fun vehicles(): Response<CarsResponse>

    @GET("garage/vehicles/premium")
    @Headers("myFerrari-version: 2")
    suspend fun premium(@Query("chassis") chassis: String): Response<Premium>

    @GET("garage/vehicles/interest-to-sell")
    @Headers("myFerrari-version: 2")
    suspend fun opportunities(@Query("chassis") chassis: String): Response<Opportunities>

    @GET("garage/vehicles/personal-car-documents")
    @Headers("myFerrari-version: 2")
    suspend fun documents(@Query("chassis") chassis: String): Response<List<Document>>

    /**
     * Manuals are looked up by model, while the calls around it use the chassis.
     */
    @GET("garage/vehicles/vehicle-manuals")
    @Headers("myFerrari-version: 2")
    suspend fun manuals(@Query("model") model: String): Response<List<Document>>

    @GET("garage/vehicles/classiche")
    @Headers("myFerrari-version: 2")
    suspend fun classiche(@Query("chassis") chassis: String): Response<Classiche>

    /**
     * Here the chassis goes in the path, not in a query parameter.
     */
    @GET("garage/vehicles/after-sales-reference-dealer/{chassis}")
    @Headers("myFerrari-version: 2")
    suspend fun afterSalesReferenceDealer(@Path("chassis") chassis: String): Response<AfterSalesDealers>

    /**
     * Either id or orderId may be null. Retrofit drops a null query value, so passing both as null
     * sends no filter.
     */
    @GET("garage/vehicles/configurations-optional")
    @Headers("myFerrari-version: 2")
    suspend fun configurationsOptional(@Query("id") id: Long?, @Query("orderId") orderId: Long?): Response<List<Configuration>>

    // The new-car steps: the request to add a car, and its document (the same calls as CoreApi's).
    @POST("requests/add-new-car")
    suspend fun addNewCar(@Body body: NewCar): Response<AddNewCarResponse>

    @Multipart
    @POST("media/MAN/{chassis}")
    suspend fun updateVehicleDocument(
        @Path("chassis") chassis: String,
        @Part params: List<MultipartBody.Part>
    ): Response<CarDocument>
}
