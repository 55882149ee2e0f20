/*
 * Fetches the signed-in user's configurator configurations with a GET to
 * configurator/configurations. load creates the Retrofit service from fullHeaders, fullParameters
 * and environment. It passes the raw String call and the ConfigurationsResponse type to enqueue,
 * and the caller's completion is forwarded unchanged.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.model.ConfigurationsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrieves user's configurations.
 */

class ConfigurationsRequest: BaseRequest(authorization = Authorization.Logged) {

    fun load(completion: (Result<ConfigurationsResponse>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        enqueue(
            service.get(),
            this.responseType,
            completion
        )
    }

    // -------------------------------------------------------------------------
    // Convenience Overrides
    // -------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<ConfigurationsResponse>(){}.type

    // -------------------------------------------------------------------------
    // Retrofit Service
    // -------------------------------------------------------------------------

    interface API {

        /**
         * The call declares only a nullable String body, so the ConfigurationsResponse type
         * reaches enqueue through responseType, passed alongside the call.
         */
        @GET("configurator/configurations")
        fun get(): Call<String?>

    }

}
