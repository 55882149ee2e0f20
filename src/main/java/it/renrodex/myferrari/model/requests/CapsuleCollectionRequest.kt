/*
 * Reads the logged-in user's capsule collection from the profile contact path. The body is parsed
 * by enqueue into CapsuleCollectionResponse and handed to the caller as a Result, with a failure's
 * exception passed through as is.
 */
package it.renrodex.myferrari.model.requests

import app.model.CapsuleCollectionResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

internal class CapsuleCollectionRequest : BaseRequest(authorization = Authorization.Logged) {

    /**
     * enqueue parses the String body into this type before the callback.
     */
    override val responseType: Type = object : TypeToken<CapsuleCollectionResponse>() {}.type


    fun load(completion: ((Result<CapsuleCollectionResponse>) -> Unit)) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get().enqueue(responseType) { result: Result<CapsuleCollectionResponse> ->
                when {
                    // A failed Result always carries an exception, so the assertion cannot throw.
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    else -> completion(Result.success(result.getOrThrow()))
                }
            }
    }

    interface API {
        @GET("profile/contact/capsule-collection")
        operator fun get(): Call<String>
    }

}
