/*
 * Fetches the dealer list for a logged-in user with a GET on "dealers". The raw String body is
 * read into a DealerResponse through responseType and passed to the caller as a Result.
 */
package it.renrodex.myferrari.model.requests

import app.model.DealerResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

class AllDealersRequest : BaseRequest(authorization = Authorization.Logged) {

    fun load(completion: ((Result<DealerResponse>) -> Unit)) {
        // The environment is passed to the service factory here, with headers and parameters taken
        // from the base getters.
        ServiceFactory.createService(API::class.java, getFullHeaders(), getFullParameters(), environment)
            .get().enqueue<DealerResponse>(responseType) { result ->
                result.onFailure { completion.invoke(Result.failure(it)) }
                result.onSuccess { completion.invoke(Result.success(it)) }
            }
    }

    interface API {
        @GET("dealers")
        fun get(): Call<String>
    }

    /**
     * Matches the type argument given to enqueue and the Result type of the load callback.
     */
    override val responseType: Type = object : TypeToken<DealerResponse>() {}.type
}
