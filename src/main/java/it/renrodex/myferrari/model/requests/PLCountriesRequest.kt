/*
 * Requests the countries list from profile/contact/countries-LOVVA with an authorized GET. load
 * builds the API from the inherited headers, parameters and environment and gets a String-bodied
 * call. It then hands that call and responseType to enqueue, which produces the Result that
 * completion receives.
 */
package it.renrodex.myferrari.model.requests

import app.model.PLCountriesResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken

class PLCountriesRequest : BaseRequest(authorization = Authorization.Logged) {

    /** Gets [PLCountriesResponse] parameterized type to be used */
    override val responseType: Type = object : TypeToken<PLCountriesResponse>() {}.type

    fun load(completion: (Result<PLCountriesResponse>) -> Unit) {

        val service: API = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        val call: Call<String> = service.get()

        // A failed Result yields its exception to the first branch, and a successful one yields
        // its value to the second. Only one branch applies to a given Result.
        enqueue(call, responseType) {
            it.exceptionOrNull()?.let { error ->
                completion(Result.failure(error))
            }
            if (it.isSuccess) {
                completion(Result.success(it.getOrThrow()))
            }
        }
    }

    /** retrofit2 interface for [PLCountriesRequest] */
    interface API {
        @GET("profile/contact/countries-LOVVA")
        fun get(): Call<String>
    }
}
