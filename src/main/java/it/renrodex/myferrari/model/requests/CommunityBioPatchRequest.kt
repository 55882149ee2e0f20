/*
 * Replaces the bio on the community profile with a PATCH to cch/profile, scoped by year, market,
 * program and group. parameters supplies those four values to the base request. load builds the
 * service from fullHeaders and fullParameters, sends the bio in a BioBody and passes the decoded
 * EmptyResponse or the error to completion.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.utils.EmptyResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap

class CommunityBioPatchRequest(
        val year: String,
        val market: String,
        val program: String,
        val group: String,
        val bio: String,
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    /**
     * Builds a new map on every call; empty strings stay in it as empty values and are not left
     * out.
     */
    override fun parameters(): HashMap<String, String>? {
        return hashMapOf("year" to year, "market" to market, "program" to program, "group" to group)
    }

    fun load(completion: (Result<EmptyResponse>) -> Unit) {
        ServiceFactory.createService(API::class.java, headers = fullHeaders, params = fullParameters).run {
            // On failure the enqueue callback returns early, so onSuccess never also fires and
            // completion is called once.
            post(BioBody(bio)).enqueue(responseType) { result: Result<EmptyResponse> ->
                result.exceptionOrNull()?.let { return@enqueue completion(Result.failure(it)) }
                result.onSuccess { response ->
                    completion(Result.success(response))
                }
            }
        }
    }

    interface API {
        @PATCH("cch/profile")
        fun post(@Body body: BioBody): Call<String>
    }

    /**
     * Holds only the bio, because the scoping values travel through parameters and not in the
     * body.
     */
    inner class BioBody(
            val bio: String,
    )
}
