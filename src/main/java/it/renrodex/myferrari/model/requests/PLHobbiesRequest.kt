/*
 * Fetches the hobbies list for a logged-in user as an undecoded string and hands it to a
 * caller-supplied completion. load builds the Retrofit service from the headers, parameters and
 * environment that BaseRequest supplies. It then issues the GET and enqueues a Retrofit Callback,
 * which turns each outcome into a Result before passing it on.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.network2.ApiErrors
import app.network2.BaseRequest
import app.network2.ServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

internal class PLHobbiesRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/hobbies-LOVVA")
        fun get(): Call<String>
    }

    private class HobbiesResponseCallback(
        private val completion: (Result<String>) -> Unit
    ) : Callback<String> {

        override fun onResponse(
            call: Call<String>,
            response: Response<String>
        ) {

            // Retrofit calls onResponse for any HTTP reply, so isSuccessful (status 200 to 299) is
            // what separates data from error statuses such as 404. Those error statuses become
            // ApiErrors.internalError below.
            if (response.isSuccessful) {
                response.body()?.let {
                    completion(Result.success(it))
                } ?: run {
                    // A successful status with a null body, for example a 204 reply, is reported
                    // as the same internalError rather than as an empty string.
                    completion(Result.failure(ApiErrors.internalError))
                }
            } else {
                completion(Result.failure(ApiErrors.internalError))
            }
        }

        override fun onFailure(
            call: Call<String>,
            t: Throwable
        ) {
            // Reached when no HTTP reply is obtained, such as on a lost connection; the original
            // throwable is passed through unchanged.
            completion(Result.failure(t))
        }
    }

    private object HobbiesTypeToken : TypeToken<String>()

    override val responseType: Type = HobbiesTypeToken.type

    fun load(completion: (Result<String>) -> Unit) {
        ServiceFactory.createService(
            clazz = API::class.java,
            headers = fullHeaders,
            params = fullParameters,
            environment = environment
        )
            .get()
            .enqueue(
                HobbiesResponseCallback(
                    completion = completion
                )
            )
    }
}
