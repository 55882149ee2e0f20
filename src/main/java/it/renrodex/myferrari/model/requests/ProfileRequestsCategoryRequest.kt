/*
 * Fetches the list of request categories for a logged-in user and returns it as a
 * ProfileRequestCategoryResponse. load builds a Retrofit service from the base class headers,
 * parameters and environment, then enqueues a GET whose parsed body goes through
 * ProfileRequestsCategoryCallback.
 */
package it.renrodex.myferrari.model.requests

import app.model.ProfileRequestCategoryResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.http.GET
import java.lang.reflect.Type

class ProfileRequestsCategoryRequest(
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<ProfileRequestCategoryResponse>() {}.type
    interface API {
        /**
         * The path is fixed and the class overrides no parameters(), so it adds no query pairs of
         * its own.
         */
        @GET("requests/type-LOVVA")
        fun get(): Call<String>
    }

    /**
     * Returns at once; the result reaches completion later, through the callback.
     */
    fun load(completion: (Result<ProfileRequestCategoryResponse>) -> Unit) {

        val service = ServiceFactory.createService(
            API::class.java,
            fullHeaders,
            fullParameters,
            environment
        )

        service.get().enqueue(responseType, ProfileRequestsCategoryCallback(completion))
    }
}
