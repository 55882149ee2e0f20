/*
 * Fetches the sports list for a logged-in user and returns it as a PLSportsResponse through a
 * callback.
 */
package it.renrodex.myferrari.model.requests

import app.model.PLSportsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

class PLSportsRequest: BaseRequest(authorization = Authorization.Logged) {
    interface API {
        @GET("profile/contact/sports-LOVVA")
        fun get(): Call<String>
    }

    override val responseType: Type = object: TypeToken<PLSportsResponse>() {}.type

    fun load(completion: (Result<PLSportsResponse>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(responseType) { result ->
            result.exceptionOrNull()?.let { error -> completion(Result.failure(error)) }
            result.onSuccess { value -> completion(Result.success(value as PLSportsResponse)) }
        }
    }
}
