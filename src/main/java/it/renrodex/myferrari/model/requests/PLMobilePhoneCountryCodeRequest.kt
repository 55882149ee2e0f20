/*
 * Fetches the mobile phone country codes for a logged-in user as a PLPhoneCountryCodesResponse.
 * load creates the Retrofit service from BaseRequest's headers, parameters and environment. It
 * enqueues the GET with responseType and a MobilePhoneCountryCodeResultHandler, which relays the
 * outcome to the caller. The office phone request uses the same response model with a different
 * path.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.model.PLPhoneCountryCodesResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

internal class PLMobilePhoneCountryCodeRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/mobile-phone-country-code-LOVVA")
        fun get(): Call<String>
    }

    private class MobilePhoneCountryCodeResultHandler(
        private val completion: (Result<PLPhoneCountryCodesResponse>) -> Unit
    ) : (Result<PLPhoneCountryCodesResponse>) -> Unit {

        override fun invoke(result: Result<PLPhoneCountryCodesResponse>) {
            handleResult(result)
        }

        /**
         * Exactly one branch runs for a given Result, so the completion fires once, carrying
         * either the throwable or the value.
         */
        private fun handleResult(result: Result<PLPhoneCountryCodesResponse>) {
            result.exceptionOrNull()?.let {
                completion(Result.failure(it))
            }
            result.onSuccess {
                completion(Result.success(it))
            }
        }
    }

    private object MobilePhoneCountryCodeTypeToken : TypeToken<PLPhoneCountryCodesResponse>()

    /**
     * Computed once per instance from the TypeToken object, so every load on the same request
     * passes the same Type to enqueue.
     */
    override val responseType: Type = MobilePhoneCountryCodeTypeToken.type

    fun load(completion: (Result<PLPhoneCountryCodesResponse>) -> Unit) {
        ServiceFactory.createService(
            clazz = API::class.java,
            headers = fullHeaders,
            params = fullParameters,
            environment = environment
        )
            .get()
            .enqueue(
                responseType = responseType,
                callbackHandler = MobilePhoneCountryCodeResultHandler(
                    completion = completion
                )
            )
    }
}
