/*
 * Asks the backend to drop a push notification token with an authorized POST to
 * devices/deregister. load builds the Retrofit service from the inherited headers and parameters
 * and wraps the token in a DeregisterBody. It then hands the call and responseType to enqueue and
 * relays the resulting Result to the caller's completion.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.utils.EmptyResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import it.renrodex.myferrari.MyFerrariApp
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.reflect.TypeToken

class NotificationTokenDeregisterRequest(val token: String) : BaseRequest(authorization = Authorization.Logged) {

    /** Gets [EmptyResponse] parameterized type to be used */
    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    fun load(completion: (Result<EmptyResponse>) -> Unit) {

        val service: API = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
        val call: Call<String> = service.post(
            DeregisterBody(token)
        )

        // A failed Result always carries a non-null exception and a successful one reports
        // isSuccess, so exactly one of these branches calls completion for each Result.
        enqueue(call, responseType) {
            it.exceptionOrNull()?.let { error ->
                completion(Result.failure(error))
            }
            if (it.isSuccess) {
                completion(Result.success(it.getOrThrow()))
            }
        }
    }

    /** retrofit2 interface for [NotificationTokenDeregisterRequest] */
    interface API {
        @POST("devices/deregister")
        fun post(@Body body: DeregisterBody): Call<String>
    }

    class DeregisterBody(
        val notificationToken: String
    ) {
        /**
         * Built together with the body, so the client description is fixed at the moment the
         * request is made.
         */
        val mobileClient = MobileClient()
        val notificationProvider = "FCM"

        class MobileClient {
            /**
             * Read when the body is constructed, so MyFerrariApp.context must already be
             * initialised before load is called.
             */
            val id = MyFerrariApp.context.packageName
            val platform = "Android"
        }
    }
}
