/*
 * Sends a partial update of the logged-in user's contact profile as a PATCH and returns the
 * profile from the reply as an app.model.ProfileContact.
 */
package it.renrodex.myferrari.model.requests

import app.model.ProfileContact
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH

class ProfileContactUpdateRequest(val body: HashMap<String, Any>): BaseRequest(authorization = Authorization.Logged) {
    interface API {
        @PATCH("profile/contact")
        fun get(@Body body: HashMap<String, Any>): Call<String>
    }

    override val responseType: Type = object: TypeToken<ProfileContact>() {}.type

    fun load(completion: (Result<ProfileContact>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get(body).enqueue(responseType) { result ->
            result.exceptionOrNull()?.let { error -> completion(Result.failure(error)) }
            result.onSuccess { value -> completion(Result.success(value as ProfileContact)) }
        }
    }
}
