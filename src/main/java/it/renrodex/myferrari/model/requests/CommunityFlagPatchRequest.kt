/*
 * Sets the community flag on the signed-in user's community profile with a PATCH to cch/profile,
 * scoped by year, market, program and group. The scoping values go out through parameters and the
 * flag goes in a CommunityFlagBody. load passes either the decoded EmptyResponse or the error to
 * completion.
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

class CommunityFlagPatchRequest(
        val year: String,
        val market: String,
        val program: String,
        val group: String,
        val communityFlag: Boolean,
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    /**
     * Uses the same four keys as the other community requests, and a new map is built on each
     * call.
     */
    override fun parameters(): HashMap<String, String>? {
        return hashMapOf("year" to year, "market" to market, "program" to program, "group" to group)
    }

    fun load(completion: (Result<EmptyResponse>) -> Unit) {

        ServiceFactory.createService(API::class.java, headers = fullHeaders, params = fullParameters).run {
            // On failure the callback returns early, so onSuccess never also runs; the flag is
            // sent whether it is true or false.
            post(CommunityFlagBody(communityFlag)).enqueue(responseType) { result: Result<EmptyResponse> ->
                result.exceptionOrNull()?.let { return@enqueue completion(Result.failure(it)) }
                result.onSuccess { response ->
                    completion(Result.success(response))
                }
            }
        }
    }

    interface API {
        @PATCH("cch/profile")
        fun post(@Body body: CommunityFlagBody): Call<String>
    }

    /**
     * Serialized under the property name communityFlag, because no SerializedName is given.
     */
    inner class CommunityFlagBody(
            val communityFlag: Boolean,
    )
}
