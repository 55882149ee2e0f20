/*
 * Fetches roadside assistance details for a logged-in user. load builds a Retrofit service from
 * the base class headers, parameters and environment, issues a GET on the fixed dealers path, and
 * RoadAssistanceCallback hands back the parsed RoadAssistanceResponse.
 */
package it.renrodex.myferrari.model.requests

import app.model.RoadAssistanceResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.http.GET
import java.lang.reflect.Type

class RoadAssistanceRequest(
) : BaseRequest(authorization = Authorization.Logged) {

    interface API {
        @GET("dealers/roadside-assistance")
        fun get(): Call<String>
    }

    override val responseType: Type = object : TypeToken<RoadAssistanceResponse>() {}.type

    /**
     * Returns without waiting; completion is called later, once, with a success or a failure.
     */
    fun load(completion: (Result<RoadAssistanceResponse>) -> Unit) {

        val service = ServiceFactory.createService(
            API::class.java,
            fullHeaders,
            fullParameters,
            environment
        )

        service.get().enqueue(responseType, RoadAssistanceCallback(completion))
    }
}
