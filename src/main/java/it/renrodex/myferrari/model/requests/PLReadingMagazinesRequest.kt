/*
 * Fetches the reading magazine list for a logged-in user as raw response text. It uses a plain
 * Retrofit Callback instead of the typed enqueue the other requests use, and turns every
 * unsuccessful outcome into a failed Result.
 */
package it.renrodex.myferrari.model.requests

import app.network2.BaseRequest
import app.network2.ServiceFactory
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import app.network2.ApiErrors

class PLReadingMagazinesRequest: BaseRequest(authorization = Authorization.Logged) {
    interface API {
        @GET("profile/contact/readings-magazines-LOVVA")
        fun get(): Call<String>
    }

    override val responseType: Type = object: TypeToken<String>() {}.type

    fun load(completion: (Result<String>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(object: Callback<String> {
            // Transport failures reported by Retrofit are passed on unchanged.
            override fun onFailure(call: Call<String>, t: Throwable) {
                completion(Result.failure(t))
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A 2xx reply with a body yields that string. A 2xx reply with a null body falls
                // to the elvis, and any non-2xx status goes to the else branch; both report
                // ApiErrors.internalError.
                if (response.isSuccessful) response.body()?.let { completion(Result.success(it)) } ?:
                completion(Result.failure(ApiErrors.internalError))
                else  completion(Result.failure(ApiErrors.internalError))
            }
        })
    }
}
