/*
 * Retrieves the country list used by pin registration, with no user authorization. get decodes the
 * String body into a CountriesResponse using responseType and passes failure or success straight
 * to the completion.
 */
package it.renrodex.myferrari.model.requests.pinRegistration

import app.model.CountriesResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CountriesRequest : BaseRequest(authorization = Authorization.Anonymous) {

    override val responseType: Type = object : TypeToken<CountriesResponse>() {}.type


    interface API {
        @GET("profile/pin-registration/countries-LOVVA")
        fun get(): Call<String>
    }

    fun get(completion: (Result<CountriesResponse>) -> Unit) {
        // A new service is created on every call, so nothing is kept between calls.
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)

        service.get().enqueue<CountriesResponse>(responseType) { result ->
            result.onFailure { completion(Result.failure(it)) }
            result.onSuccess { completion(Result.success(it)) }
        }
    }
}
