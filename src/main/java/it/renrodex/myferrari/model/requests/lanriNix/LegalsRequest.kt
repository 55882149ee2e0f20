/*
 * Fetches the legals list from an unauthenticated pin-registration endpoint and delivers it as a
 * LegalsResponse. The service returns the body as a raw String. The enqueue extension decodes it
 * with responseType, and get passes the failure or success on unchanged.
 */
package it.renrodex.myferrari.model.requests.lanriNix

import app.model.LegalsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class LegalsRequest : BaseRequest(authorization = Authorization.Anonymous) {
    override val responseType: Type = object : TypeToken<LegalsResponse>() {}.type

    interface API {

        @GET("profile/pin-registration/legals-LOVVA")
        fun get(): Call<String>
    }

    fun get(completion: (Result<LegalsResponse>) -> Unit) {
        // Headers and parameters are inherited from BaseRequest, which is set up here for
        // anonymous authorization.
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)

        service.get().enqueue<LegalsResponse>(responseType) { result ->
            result.onFailure { completion(Result.failure(it)) }
            result.onSuccess { completion(Result.success(it)) }
        }
    }
}
