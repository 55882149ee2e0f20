/*
 * Sets the size of one item in the logged-in user's capsule collection. load sends a PATCH with a
 * size body to the item's path. The outcome comes back as a Result of EmptyResponse, so callers
 * learn only whether the update succeeded.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.utils.EmptyResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

internal class CapsuleCollectionUpdateRequest(
    val itemID: String,
    val sizeCode: String
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type


    fun load(completion: ((Result<EmptyResponse>) -> Unit)) {
        val api = ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
        // The body map holds one entry; for example sizeCode "M" sends size "M" for the item named
        // by itemID. A failure is passed on with its own exception.
        api.get(itemID, hashMapOf("size" to sizeCode)).enqueue(responseType) { result: Result<EmptyResponse> ->
            when {
                result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                else -> completion(Result.success(result.getOrThrow()))
            }
        }
    }

    interface API {
        /**
         * Although the method is named get, it issues a PATCH carrying the body.
         */
        @PATCH("profile/contact/capsule-collection/{id}")
        operator fun get(@Path("id") id: String, @Body body: HashMap<String, Any>): Call<String>
    }

}
