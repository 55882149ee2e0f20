/*
 * Sends a saved configuration to a dealer with an authenticated POST that carries both identifiers
 * in its path and has no body. The service is built from the request's headers, parameters and
 * environment, and enqueue's outcome goes straight to the completion.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.utils.EmptyResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

class SendConfigurationRequest(val configurationID: String, val dealerCode: String) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    fun load(completion: (Result<EmptyResponse>) -> Unit) {
        val call =
            ServiceFactory.createService<API>(fullHeaders, fullParameters, environment).get(configurationID, dealerCode)

        // Success data and errors are rewrapped unchanged, so the caller sees exactly what enqueue
        // produced.
        enqueue(call, responseType) { result ->
            result.fold(
                onSuccess = { data ->
                    completion(Result.success(data))
                },
                onFailure = { error ->
                    completion(Result.failure(error))
                }
            )
        }
    }

    interface API {
        @POST("configurator/configurations/{id}/send-to-dealer/{code}")
        fun get(
            @Path(value = "id") id: String,
            @Path(value = "code") code: String
        ): Call<String>
    }
}
