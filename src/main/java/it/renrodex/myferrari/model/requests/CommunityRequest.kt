/*
 * Reads the signed-in user's community profile with a GET to cch/profile, scoped by year, market,
 * program and group through parameters. load builds the service from fullHeaders and
 * fullParameters and passes either the decoded CommunityProfile or the error to completion.
 */
package it.renrodex.myferrari.model.requests

import app.model.CommunityProfile
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap

class CommunityRequest(
        val year: String,
        val market: String,
        val program: String,
        val group: String,
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<CommunityProfile>() {}.type

    override fun parameters(): HashMap<String, String>? {
        return hashMapOf("year" to year, "market" to market, "program" to program, "group" to group)
    }

    /**
     * Each call builds a new service and a new call, so calling load again sends a new GET.
     */
    fun load(completion: (Result<CommunityProfile>) -> Unit) {

        ServiceFactory.createService(API::class.java, headers = fullHeaders, params = fullParameters).run {
            post().enqueue(responseType) { result: Result<CommunityProfile> ->
                result.exceptionOrNull()?.let { return@enqueue completion(Result.failure(it)) }
                result.onSuccess { response ->
                    completion(Result.success(response))
                }
            }
        }
    }

    interface API {
        /**
         * Takes no body and no arguments; everything apart from the path comes from the headers
         * and parameters given to createService.
         */
        @GET("cch/profile")
        fun post(): Call<String>
    }
}
