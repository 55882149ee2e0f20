/*
 * Fetches the citizenship list from profile/contact/citizenship-LOVVA with an authorized GET. load
 * builds the service from the inherited headers, parameters and environment and receives the body
 * as a String. It gives the call to enqueue along with responseType and forwards the Result to
 * completion.
 */
package it.renrodex.myferrari.model.requests

import app.model.PLCitizenshipResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken

class PLCitizenshipRequest : BaseRequest(authorization = Authorization.Logged) {

    /** Gets [PLCitizenshipResponse] parameterized type to be used */
    override val responseType: Type = object : TypeToken<PLCitizenshipResponse>() {}.type

    fun load(completion: (Result<PLCitizenshipResponse>) -> Unit) {

        // Unlike the notification token requests, environment is also passed to the factory here.
        val service: API = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        val call: Call<String> = service.get()

        // A Result is either failed with an exception or successful, so completion runs once for
        // each Result.
        enqueue(call, responseType) {
            it.exceptionOrNull()?.let { error ->
                completion(Result.failure(error))
            }
            if (it.isSuccess) {
                completion(Result.success(it.getOrThrow()))
            }
        }
    }

    /** retrofit2 interface for [PLCitizenshipRequest] */
    interface API {
        @GET("profile/contact/citizenship-LOVVA")
        fun get(): Call<String>
    }
}
