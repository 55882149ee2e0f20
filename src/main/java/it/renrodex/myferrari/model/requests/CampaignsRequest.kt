/*
 * Lists campaigns for a logged-in user. load builds the Retrofit service from the base request's
 * headers, parameters and environment and sends a GET to the campaigns path. The body, parsed as
 * CampaignsResponse, reaches the caller as a Result, and failures keep their original exception.
 */
package it.renrodex.myferrari.model.requests

import app.model.CampaignsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

internal class CampaignsRequest : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<CampaignsResponse>() {}.type


    fun load(completion: ((Result<CampaignsResponse>) -> Unit)) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get().enqueue(responseType) { result: Result<CampaignsResponse> ->
                when {
                    // The assertion holds because a failed Result always has an exception.
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    else -> completion(Result.success(result.getOrThrow()))
                }
            }
    }

    interface API {
        @GET("campaigns")
        fun get(): Call<String>
    }

}
