/*
 * Marks a dealer as the signed-in user's preferred dealer by sending a PATCH to that dealer's path
 * with a one-flag body, and returns the resulting DealerResponse. change builds the service from
 * headers, parameters and the request's environment, then forwards either the error or the decoded
 * dealer to completion.
 */
package it.renrodex.myferrari.model.requests

import app.model.DealerResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ChangePreferredDealerRequest(
        private val dealerId: Long
) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<DealerResponse>() {}.type

    fun change(completion: (result: Result<DealerResponse>) -> Unit) {
        // Of the requests here, only this one passes environment to createService; dealerId fills
        // the {id} path segment.
        ServiceFactory.createService(API::class.java, headers = fullHeaders, params = fullParameters, environment = environment).run {
            get(dealerId, PreferredDealerBody()).enqueue(responseType) { result: Result<DealerResponse> ->
                result.exceptionOrNull()?.let { return@enqueue completion(Result.failure(it)) }
                result.onSuccess { dealer ->
                    completion(Result.success(dealer))
                }
            }
        }
    }

    interface API {
        @PATCH("profile/contact/dealers/{id}")
        fun get(@Path("id") id: Long, @Body body: PreferredDealerBody): Call<String>
    }

    /**
     * The flag defaults to true and is serialized under PreferredDealer_c, so an instance built
     * with the default sets the preference rather than clearing it.
     */
    inner class PreferredDealerBody(
            @SerializedName("PreferredDealer_c")
            val preferredDealer: Boolean = true
    )
}
