/*
 * Fetches a community detail from a link that the caller supplies, scoped by the same four values
 * as the other community requests. load trims the link so that it resolves under the service's
 * base URL. It then sends a GET to that link and delivers either the decoded
 * CommunityDetailResponse or the error to completion.
 */
package it.renrodex.myferrari.model.requests

import app.model.CommunityDetailResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap

class CommunityDetailRequest(
        private val communityLink: String,
        val year: String,
        val market: String,
        val program: String,
        val group: String,
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<CommunityDetailResponse>() {}.type

    override fun parameters(): HashMap<String, String>? {
        return hashMapOf("year" to year, "market" to market, "program" to program, "group" to group)
    }

    fun load(completion: (Result<CommunityDetailResponse>) -> Unit) {

        // The link is used relative to the service's base URL
        val detailUrl = if (communityLink.startsWith("/")) communityLink.replaceFirst("/", "") else communityLink

        ServiceFactory.createService(API::class.java, headers = fullHeaders, params = fullParameters).run {
            post(detailUrl).enqueue(responseType) { result: Result<CommunityDetailResponse> ->
                result.exceptionOrNull()?.let { return@enqueue completion(Result.failure(it)) }
                result.onSuccess { response ->
                    completion(Result.success(response))
                }
            }
        }
    }

    interface API {
        @GET
        fun post(@Url url: String): Call<String>
    }
}
