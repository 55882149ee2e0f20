/*
 * Marks one notification as read with a PATCH on its id and reports only success or failure,
 * discarding the content of the reply.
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
import retrofit2.http.PATCH
import retrofit2.http.Path

class ProfileNotificationMarkAsReadRequest(val notificationId: Long): BaseRequest(authorization = Authorization.Logged) {
    interface API {
        /**
         * Retrofit fills {id} from the notificationId that load passes in.
         */
        @PATCH("notifications/{id}")
        fun get(@Path("id") notificationId: Long): Call<String>
    }

    override val responseType: Type = object: TypeToken<EmptyResponse>() {}.type

    fun load(completion: (Result<Unit>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get(notificationId).enqueue(responseType) { result ->
            result.exceptionOrNull()?.let { error -> completion(Result.failure(error)) }
            result.onSuccess { value ->
                value as EmptyResponse
                completion(Result.success(Unit))
            }
        }
    }
}
