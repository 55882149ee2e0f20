package it.renrodex.myferrari.model.requests

import model.CarsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

internal class CarsRequest : BaseRequest(authorization = Authorization.Logged) {

    /**
     * Keeps CarsResponse as a runtime Type for enqueue.
     */
    override val responseType: Type = object : TypeToken<CarsResponse>() {}.type


    fun load(completion: ((Result<CarsResponse>) -> Unit)) {
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get().enqueue(responseType) { result: Result<CarsResponse> ->
                when {
                    // Failures pass through unchanged; on success the value is passed on without a
                    // null check.
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    else -> completion(Result.success(result.getOrThrow()))
                }
            }
    }

    interface API {
        @GET("garage/vehicles")
        operator fun get(): Call<String>
    }

}
