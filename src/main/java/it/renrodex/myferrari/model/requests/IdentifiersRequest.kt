/*
 * Reads the profile's customer identifiers and sends a pushNotification flag with the request.
 * load() stores the flag on the instance before building the service, so parameters() reports it
 * as the string "true" or "false".
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.authentication.Identifiers as CustomerIdentifiers
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET

class IdentifiersRequest : BaseRequest(authorization = Authorization.Logged) {
    /**
     * This defaults to true until load() replaces it, and the instance keeps the last value
     * passed.
     */
    private var pushNotification: Boolean = true

    override val responseType: Type = object : TypeToken<CustomerIdentifiers>() {}.type

    override fun parameters(): HashMap<String, String> {
        return hashMapOf("pushNotification" to "$pushNotification")
    }

    fun load(pushNotification: Boolean, completion: (Result<CustomerIdentifiers>) -> Unit) {
        // The flag is set before fullParameters is read below, so any call to parameters() from
        // then on sees the caller's value.
        this.pushNotification = pushNotification

        val api = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
        // The lambda's parameter is declared as Result<CustomerIdentifiers>, so onSuccess needs no
        // cast.
        api.get().enqueue(responseType) { result: Result<CustomerIdentifiers> ->
            result.onFailure { error ->
                completion(Result.failure(error))
            }
            result.onSuccess { model ->
                completion(Result.success(model))
            }
        }
    }

    interface API {

        @GET("profile/identifiers")
        fun get(): Call<String>
    }
}
