/*
 * Retrieves the office phone country codes for a logged-in user as a PLPhoneCountryCodesResponse.
 * load creates the Retrofit service from BaseRequest's headers, parameters and environment. It
 * enqueues the GET with responseType and an OfficePhoneCountryCodeResultHandler. The mobile phone
 * request returns the same model type, so callers can handle both lists the same way.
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

internal class PLOfficePhoneCountryCodeRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/office-phone-country-code-LOVVA")
        fun get(): Call<String>
    }

    private class OfficePhoneCountryCodeResultHandler(
        private val completion: (Result<PLPhoneCountryCodesResponse>) -> Unit
    ) : (Result<PLPhoneCountryCodesResponse>) -> Unit {

        override fun invoke(result: Result<PLPhoneCountryCodesResponse>) {
            handleResult(result)
        }

        private fun handleResult(result: Result<PLPhoneCountryCodesResponse>) {
            // Only a failure yields a non-null exception here, so this branch and onSuccess below
            // never both fire for one Result.
            result.exceptionOrNull()?.let {
                completion(Result.failure(it))
            }
            result.onSuccess {
                completion(Result.success(it))
            }
        }
    }

    /**
     * Subclassing TypeToken as an object fixes PLPhoneCountryCodesResponse as a reflective Type
     * that responseType reads once per instance.
     */
    private object OfficePhoneCountryCodeTypeToken : TypeToken<PLPhoneCountryCodesResponse>()

    override val responseType: Type = OfficePhoneCountryCodeTypeToken.type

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
                callbackHandler = OfficePhoneCountryCodeResultHandler(
                    completion = completion
                )
            )
    }
}
