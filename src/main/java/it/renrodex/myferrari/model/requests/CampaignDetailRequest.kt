/*
 * Fetches one campaign's details for a logged-in user. load builds a Retrofit service from the
 * base request's headers, parameters and environment, then calls the internal campaign path with
 * the id. enqueue parses the response as responseType and passes the result to the caller as a
 * Result.
 */
package it.renrodex.myferrari.model.requests

import app.model.CampaignDetail
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal class CampaignDetailRequest(
    val campaignId: String
) : BaseRequest(authorization = Authorization.Logged) {

    /**
     * enqueue turns the raw String body into this type before the callback runs.
     */
    override val responseType: Type = object : TypeToken<CampaignDetail>() {}.type


    fun load(completion: ((Result<CampaignDetail>) -> Unit)) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get(campaignId).enqueue(responseType) { result: Result<CampaignDetail> ->
                when {
                    // The non-null assertion holds because a failed Result always carries its
                    // exception, which is passed on unchanged.
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    else -> {
                        completion(Result.success(result.getOrThrow()))
                    }
                }
            }
    }

    interface API {
        @GET("campaigns/internal/{id}")
        operator fun get(@Path("id") campaignId: String): Call<String>
    }

}
