/*
 * Loads the dealer contacts for the logged-in profile with a GET to profile/contact/dealers. The
 * service is built from the request's headers, parameters and environment. The raw String call is
 * handed to enqueue together with the DealerResponse type, and the caller's completion receives
 * that result directly.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.model.DealerResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

class ContactDealersRequest: BaseRequest(authorization = Authorization.Logged) {

    fun load(completion: (Result<DealerResponse>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        enqueue(
            service.get(),
            this.responseType,
            completion
        )
    }

    // -------------------------------------------------------------------------
    // Convenience Overrides
    // -------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<DealerResponse>(){}.type

    // -------------------------------------------------------------------------
    // Retrofit Service
    // -------------------------------------------------------------------------

    interface API {

        /**
         * The body is declared as a nullable String, so the DealerResponse type comes only from
         * responseType, which load passes to enqueue.
         */
        @GET("profile/contact/dealers")
        fun get(): Call<String?>

    }

}
