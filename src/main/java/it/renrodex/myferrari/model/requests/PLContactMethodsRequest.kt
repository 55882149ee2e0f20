/*
 * Loads the preferred-contact-method list from profile/contact/preferred-contact-method-LOVVA with
 * an authorized GET. load creates the service using the inherited headers, parameters and
 * environment and obtains a call whose body is typed as a String. enqueue runs that call with
 * responseType, and its Result is passed straight to completion.
 */
package it.renrodex.myferrari.model.requests

import app.model.PLContactMethodsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken

class PLContactMethodsRequest : BaseRequest(authorization = Authorization.Logged) {

    /** Gets [PLContactMethodsResponse] parameterized type to be used */
    override val responseType: Type = object : TypeToken<PLContactMethodsResponse>() {}.type

    fun load(completion: (Result<PLContactMethodsResponse>) -> Unit) {

        val service: API = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        val call: Call<String> = service.get()

        // Exactly one of the two checks holds for a given Result, so the caller never receives
        // completion twice for the same Result.
        enqueue(call, responseType) {
            it.exceptionOrNull()?.let { error ->
                completion(Result.failure(error))
            }
            if (it.isSuccess) {
                completion(Result.success(it.getOrThrow()))
            }
        }
    }

    /** retrofit2 interface for [PLContactMethodsRequest] */
    interface API {
        @GET("profile/contact/preferred-contact-method-LOVVA")
        fun get(): Call<String>
    }
}
