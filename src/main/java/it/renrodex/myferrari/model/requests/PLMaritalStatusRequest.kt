/*
 * Requests the marital-status options for a logged-in user and returns them as a
 * PLMaritalStatusResponse through a callback. load builds the service with the headers, parameters
 * and environment from BaseRequest. It passes the GET call, responseType and a
 * MaritalStatusResultHandler to the enqueue extension. In this file, the handler is the only place
 * the caller's completion is invoked.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import it.renrodex.myferrari.model.profile.lovva.PLMaritalStatusResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

internal class PLMaritalStatusRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/marital-status-LOVVA")
        fun get(): Call<String>
    }

    private class MaritalStatusResultHandler(
        private val completion: (Result<PLMaritalStatusResponse>) -> Unit
    ) : (Result<PLMaritalStatusResponse>) -> Unit {

        override fun invoke(result: Result<PLMaritalStatusResponse>) {
            handleResult(result)
        }

        private fun handleResult(result: Result<PLMaritalStatusResponse>) {
            // The failure is rewrapped with the same throwable, so the caller sees the error
            // exactly as enqueue reported it.
            result.exceptionOrNull()?.let {
                completion(Result.failure(it))
            }
            result.onSuccess {
                completion(Result.success(it))
            }
        }
    }

    /**
     * Subclassing Gson's TypeToken captures PLMaritalStatusResponse as a reflective Type, which
     * responseType exposes and load hands to enqueue.
     */
    private object MaritalStatusTypeToken : TypeToken<PLMaritalStatusResponse>()

    override val responseType: Type = MaritalStatusTypeToken.type

    fun load(completion: (Result<PLMaritalStatusResponse>) -> Unit) {
        ServiceFactory.createService(
            clazz = API::class.java,
            headers = fullHeaders,
            params = fullParameters,
            environment = environment
        )
            .get()
            .enqueue(
                responseType = responseType,
                callbackHandler = MaritalStatusResultHandler(
                    completion = completion
                )
            )
    }
}
