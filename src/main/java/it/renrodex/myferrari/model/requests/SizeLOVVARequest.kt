/*
 * Loads the size list for the profile capsule collection with an authenticated GET. The request
 * takes no arguments and declares no parameters of its own, and enqueue's result is passed to the
 * completion.
 */
package it.renrodex.myferrari.model.requests

import app.model.PLSizesResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

class SizeLOVVARequest : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<PLSizesResponse>() {}.type

    fun load(completion: (Result<PLSizesResponse>) -> Unit) {
        // The interface returns the raw body as a String, and enqueue is given responseType so its
        // result arrives typed as PLSizesResponse.
        val call = ServiceFactory.createService<API>(fullHeaders, fullParameters, environment).get()

        enqueue(call, responseType) { result ->
            result.fold(
                onSuccess = { data ->
                    completion(Result.success(data))
                },
                onFailure = { error ->
                    completion(Result.failure(error))
                }
            )
        }
    }

    interface API {
        @GET("profile/contact/capsule-collection/size-LOVVA")
        fun get(): Call<String>
    }
}
