/*
 * Deletes the PCP media cover stored for one chassis with a DELETE to media/PCP/{chassis}, using
 * logged-in authorization. delete creates the Retrofit service from the request's headers,
 * parameters and environment, and enqueues the call with an EmptyResponse type. The typed result
 * is then collapsed into Result<Unit>, so callers learn only whether the deletion succeeded.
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

class DeleteCoverRequest (val chassis: String): BaseRequest(authorization = Authorization.Logged) {

    fun delete(completion: (Result<Unit>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        // Only one of the onFailure and onSuccess branches fires for the Result, so completion
        // runs exactly once, carrying either the original throwable or Unit.
        enqueue(
            service.delete(this.chassis),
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
         * The chassis string becomes one path segment; Retrofit percent-encodes it, so "AB 12" is
         * sent as "AB%2012".
         */
        @DELETE("media/PCP/{chassis}")
        fun delete(@Path("chassis") chassis: String): Call<String?>

    }

}
