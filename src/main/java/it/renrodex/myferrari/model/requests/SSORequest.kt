/*
 * Asks the server for an SSO object tied to a one-time code. The code goes in the path, and a
 * redirect URI and client id are sent as parameters. load stores those two values on the instance
 * before building the service, then passes the call to enqueue and hands its result to the caller.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.authentication.SSO
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

class SSORequest : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<SSO>() {}.type

    private var redirectURI: String = ""
    private var clientId: String = ""

    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
            "redirectUri" to redirectURI,
            "client_id" to clientId,
        )
    }

    fun load(
        otac: String,
        redirectURI: String,
        clientId: String,
        completion: (Result<SSO>) -> Unit
    ) {
        // These are set before fullParameters is read below, so parameters() returns this call's
        // values. A reused instance keeps whichever values the last load supplied.
        this.redirectURI = redirectURI
        this.clientId = clientId
        val call = ServiceFactory.createService<API>(
            _headers = fullHeaders, _queries = fullParameters,
        ).get(otac);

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
        /**
         * Retrofit percent-encodes otac in the path by default.
         */
        @GET("authentication/sso/{otac}")
        fun get(
            @Path(
                value = "otac"
            ) otac: String
        ): Call<String>
    }
}
