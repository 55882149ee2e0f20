/*
 * Fetches the phone country code list for a logged-in user and hands it back as a typed Result
 * through a callback.
 */
package it.renrodex.myferrari.model.requests

import app.model.PLPhoneCountryCodesResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

class PLPhoneCountryCodeRequest: BaseRequest(authorization = Authorization.Logged) {
    interface API {
        @GET("profile/contact/phone-country-code-LOVVA")
        fun get(): Call<String>
    }

    /**
     * Passed to enqueue in load, and the success value is later cast to this same type, so the two
     * must match.
     */
    override val responseType: Type = object: TypeToken<PLPhoneCountryCodesResponse>() {}.type

    fun load(completion: (Result<PLPhoneCountryCodesResponse>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(responseType) { result ->
            result.exceptionOrNull()?.let { error -> completion(Result.failure(error)) }
            // If the value is not a PLPhoneCountryCodesResponse, the cast throws
            // ClassCastException inside the callback instead of producing a failed Result.
            result.onSuccess { value -> completion(Result.success(value as PLPhoneCountryCodesResponse)) }
        }
    }
}
