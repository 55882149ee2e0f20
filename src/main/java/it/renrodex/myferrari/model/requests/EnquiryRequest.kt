/*
 * Submits a user enquiry as a POST to enquiries/new/{type} with logged-in authorization. load
 * fills the path segment from the enquiry's type parameter and sends the Enquiry object as the
 * request body. It passes the call to enqueue with an EmptyResponse type, so the caller receives
 * only success or failure, not any content.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import it.renrodex.myferrari.model.utils.EmptyResponse
import app.model.Enquiry
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class EnquiryRequest(val enquiry: Enquiry): BaseRequest(authorization = Authorization.Logged) {

    fun load(completion: (Result<EmptyResponse>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment, false)
        enqueue(
            service.get(this.enquiry.type.parameter, this.enquiry),
            this.responseType,
            completion
        )
    }

    // -------------------------------------------------------------------------
    // Convenience Overrides
    // -------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<EmptyResponse>(){}.type

    // -------------------------------------------------------------------------
    // Retrofit Service
    // -------------------------------------------------------------------------

    interface API {

        /**
         * Despite its name, get sends a POST. Retrofit's configured converter serializes the
         * Enquiry body, and the type path value is percent-encoded.
         */
        @POST("enquiries/new/{type}")
        fun get(@Path("type") type: String, @Body enquiry: Enquiry): Call<String?>

    }

}
