/*
 * Retrieves the mother-tongue options for a logged-in user and delivers them as a
 * PLMotherTongueResponse. load assembles the service from the headers, parameters and environment
 * inherited from BaseRequest. It then enqueues the GET along with responseType and a
 * MotherTongueResultHandler, which forwards the outcome to the caller's completion.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import it.renrodex.myferrari.model.profile.lovva.PLMotherTongueResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

internal class PLMotherTongueRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/mother-tongue-LOVVA")
        fun get(): Call<String>
    }

    private class MotherTongueResultHandler(
        private val completion: (Result<PLMotherTongueResponse>) -> Unit
    ) : (Result<PLMotherTongueResponse>) -> Unit {

        /**
         * Implementing the function type lets this object be passed wherever a
         * (Result<PLMotherTongueResponse>) -> Unit is expected, so enqueue can call it like a
         * lambda.
         */
        override fun invoke(result: Result<PLMotherTongueResponse>) {
            handleResult(result)
        }

        private fun handleResult(result: Result<PLMotherTongueResponse>) {
            result.exceptionOrNull()?.let {
                completion(Result.failure(it))
            }
            result.onSuccess {
                completion(Result.success(it))
            }
        }
    }

    private object MotherTongueTypeToken : TypeToken<PLMotherTongueResponse>()

    override val responseType: Type = MotherTongueTypeToken.type

    /**
     * createService and get() run on every load, so each call to load issues its own GET.
     */
    fun load(completion: (Result<PLMotherTongueResponse>) -> Unit) {
        ServiceFactory.createService(
            clazz = API::class.java,
            headers = fullHeaders,
            params = fullParameters,
            environment = environment
        )
            .get()
            .enqueue(
                responseType = responseType,
                callbackHandler = MotherTongueResultHandler(
                    completion = completion
                )
            )
    }
}
