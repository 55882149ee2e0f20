/*
 * Loads the citizenship options from an unauthenticated pin-registration endpoint. Each call
 * builds a service, decodes the String body into a CitizenshipResponse via responseType, and gives
 * the caller's callback the same outcome.
 */
package it.renrodex.myferrari.model.requests.pinRegistration

import app.model.CitizenshipResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CitizenshipRequest : BaseRequest(authorization = Authorization.Anonymous) {
    /**
     * An anonymous TypeToken subclass keeps the generic type available at runtime, so the raw
     * String body can be decoded.
     */
    override val responseType: Type = object : TypeToken<CitizenshipResponse>() {}.type

    interface API {
        @GET("profile/pin-registration/citizenship-LOVVA")
        fun get(): Call<String>
    }

    fun get(completion: (Result<CitizenshipResponse>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)

        service.get().enqueue<CitizenshipResponse>(responseType) { result ->
            result.onFailure { completion(Result.failure(it)) }
            result.onSuccess { completion(Result.success(it)) }
        }
    }
}
