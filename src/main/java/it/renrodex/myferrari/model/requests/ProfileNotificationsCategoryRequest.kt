/*
 * Fetches the notification category list for a logged-in user as a
 * ProfileNotificationsCategoryResponse. The callback load does the work, and the suspending load
 * wraps it with suspendCoroutine. Both paths therefore share the same request and the same error
 * mapping.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.notifications.ProfileNotificationsCategoryResponse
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

class ProfileNotificationsCategoryRequest: BaseRequest(authorization = Authorization.Logged) {
    interface API {
        @GET("notifications/categories-LOVVA")
        fun get(): Call<String>
    }

    override val responseType: Type = object: TypeToken<ProfileNotificationsCategoryResponse>() {}.type

    /** The suspending form the newer view models call. */
    suspend fun load(): Result<ProfileNotificationsCategoryResponse> = suspendCoroutine { c -> load { c.resume(it) } }

    fun load(completion: (Result<ProfileNotificationsCategoryResponse>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(responseType) { result ->
            result.exceptionOrNull()?.let { error -> completion(Result.failure(error)) }
            // This cast is the only type check on the response; a mismatch throws here inside the
            // callback.
            result.onSuccess { value -> completion(Result.success(value as ProfileNotificationsCategoryResponse)) }
        }
    }
}
