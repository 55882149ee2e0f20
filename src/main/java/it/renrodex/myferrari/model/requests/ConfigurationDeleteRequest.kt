/*
 * Deletes one saved configurator configuration, chosen by id, using the default environment and
 * logged-in authorization. delete builds a Retrofit service from the request's fullHeaders,
 * fullParameters and environment. It sends DELETE configurator/configurations/{id} through enqueue
 * with an EmptyResponse type, then reduces the typed result to Result<Unit> for the caller.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import it.renrodex.myferrari.model.utils.EmptyResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Path

class ConfigurationDeleteRequest(val id: String): BaseRequest(authorization = Authorization.Logged) {

    fun delete(completion: (Result<Unit>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        // The lambda receives Result<EmptyResponse>, and exactly one of the onFailure and
        // onSuccess branches runs, so completion is called once, either with the original error or
        // with Unit.
        enqueue(
            service.delete(this.id),
            this.responseType
        ) { result: Result<EmptyResponse> ->
            // The empty body is only acknowledged, callers receive Unit
            result
                .onFailure { completion(Result.failure(it)) }
                .onSuccess { completion(Result.success(Unit)) }
        }
    }

    // -------------------------------------------------------------------------
    // Convenience Overrides
    // -------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<EmptyResponse>(){}.type

    // -------------------------------------------------------------------------
    // Retrofit Service
    // -------------------------------------------------------------------------

    interface API {

        /**
         * Retrofit percent-encodes the id inserted into the path, so an id such as "a b" is sent
         * as "a%20b".
         */
        @DELETE("configurator/configurations/{id}")
        fun delete(@Path("id") id: String): Call<String?>

    }

}
