/*
 * Fetches the logged-in user's contact profile as a ProfileContact, through either a callback
 * method or a suspending wrapper. The wrapper builds no request itself: it suspends the coroutine,
 * lets the callback form run the request, and resumes with the Result that form delivers.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.profile.ProfileContact
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.http.GET

class ProfileContactRequest: BaseRequest(authorization = Authorization.Logged) {
    interface API {
        @GET("profile/contact")
        fun get(): Call<String>
    }

    override val responseType: Type = object: TypeToken<ProfileContact>() {}.type

    /** The suspending form the newer view models call. */
    suspend fun load(): Result<ProfileContact> = suspendCoroutine { c -> load { c.resume(it) } }

    fun load(completion: (Result<ProfileContact>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(responseType) { result ->
            result.exceptionOrNull()?.let { error -> completion(Result.failure(error)) }
            result.onSuccess { value -> completion(Result.success(value as ProfileContact)) }
        }
    }
}
