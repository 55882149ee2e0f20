/*
 * Fetches a campaign by id from the plain campaigns path for a logged-in user and reports it as a
 * Result. It follows the same build, call and parse flow as the detail request, and adds a guard
 * for a successful reply that parsed to null.
 */
package it.renrodex.myferrari.model.requests

import app.model.CampaignId
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal class CampaignIdRequest(
    val campaignId: String
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<CampaignId>() {}.type


    fun load(completion: ((Result<CampaignId>) -> Unit)) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get(campaignId).enqueue(responseType) { result: Result<CampaignId?> ->
                when {
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    // A successful but null value becomes a failure with "Response null", so the
                    // assertion in the branch below cannot throw.
                    result.getOrNull() == null -> completion(Result.failure(Exception("Response null")))
                    else -> completion(Result.success(result.getOrNull()!!))
                }
            }
    }

    interface API {
        @GET("campaigns/{id}")
        operator fun get(@Path("id") campaignId: String): Call<String>
    }

}
