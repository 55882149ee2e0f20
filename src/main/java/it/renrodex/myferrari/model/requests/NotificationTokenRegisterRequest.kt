/*
 * Registers a push notification token with the backend through an authorized POST to
 * devices/register. load creates the Retrofit service from the inherited headers and parameters
 * and wraps the token in a RegisterBody that also describes the app as a MobileClient. It then
 * passes the call with responseType to enqueue, and the Result it yields goes to completion.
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

class NotificationTokenRegisterRequest(val token: String) : BaseRequest(authorization = Authorization.Logged) {

    /** Gets [EmptyResponse] parameterized type to be used */
    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    fun load(completion: (Result<EmptyResponse>) -> Unit) {

        val service: API = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
        val call: Call<String> = service.post(
            RegisterBody(token)
        )

        // Failure and success never overlap on a Result, so completion fires once for each Result:
        // with the exception, or with the unwrapped value.
        enqueue(call, responseType) {
            it.exceptionOrNull()?.let { error ->
                completion(Result.failure(error))
            }
            if (it.isSuccess) {
                completion(Result.success(it.getOrThrow()))
            }
        }
    }

    /** retrofit2 interface for [NotificationTokenRegisterRequest] */
    interface API {
        @POST("devices/register")
        fun post(@Body body: RegisterBody): Call<String>
    }

    class RegisterBody(
        val notificationToken: String
    ) {
        val mobileClient = MobileClient()
        val notificationProvider = "FCM"

        /**
         * Unlike the client in the deregister body, this one also reports a version next to the
         * package id and platform.
         */
        class MobileClient {
            /**
             * Taken from MyFerrariApp.context when the body is built, so that context must be set
             * first.
             */
            val id = MyFerrariApp.context.packageName
            val version = "2.3.5"
            val platform = "Android"
        }
    }
}
