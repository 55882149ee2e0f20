/*
 * Fetches the photo-factory folder data for one car, identified by its chassis, and returns it as
 * a PhotoFactory through a callback.
 */
package it.renrodex.myferrari.model.requests

import app.model.PhotoFactory
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET

class PhotoFactoryRequest(val chassis: String): BaseRequest(authorization = Authorization.Logged) {
    interface API {
        @GET("thron/folder/photo-factory-delivery")
        fun get(): Call<String>
    }

    override val responseType: Type = object: TypeToken<PhotoFactory>() {}.type

    /**
     * Overrides the base parameters hook so that this request's one parameter is the chassis given
     * at construction, under the key chassis.
     */
    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
            "chassis" to chassis
        )
    }

    fun load(completion: (Result<PhotoFactory>) -> Unit) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment).get().enqueue(responseType) { result ->
            result.exceptionOrNull()?.let { error -> completion(Result.failure(error)) }
            // The success value must be a PhotoFactory; any other type makes this cast throw
            // inside the callback.
            result.onSuccess { value -> completion(Result.success(value as PhotoFactory)) }
        }
    }
}
