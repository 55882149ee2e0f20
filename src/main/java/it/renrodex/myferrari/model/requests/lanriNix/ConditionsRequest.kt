/*
 * Fetches the registration conditions from the backend without a logged-in session and hands them
 * back as a ConditionsResponse. No parameters override exists here, so the request goes out with
 * only what the base class supplies in fullHeaders and fullParameters. enqueue is given
 * responseType, and get casts the successful value before passing it on.
 */
package it.renrodex.myferrari.model.requests.lanriNix

import app.model.ConditionsResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken

class ConditionsRequest : BaseRequest(
        authorization = Authorization.Anonymous
) {

    //-----------------------------------------------------------------------------------------------
    //region Overridden members
    //-----------------------------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<ConditionsResponse>() {}.type

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region Service
    //-----------------------------------------------------------------------------------------------

    fun get(completion: (Result<ConditionsResponse>) -> Unit) {
        // Only one of the failure and success branches runs, so completion fires once per call.
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
                .get()
                .enqueue(responseType) { result ->
                    result.onFailure { completion(Result.failure(it)) }
                    result.onSuccess {
                        // The cast relies on the value matching responseType, the same
                        // ConditionsResponse type token, so the two must be changed together.
                        completion(Result.success(it as ConditionsResponse))
                    }
                }
    }

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region API
    //-----------------------------------------------------------------------------------------------

    interface API {
        @GET("profile/pin-registration/conditions-LOVVA")
        fun get(): Call<String?>?
    }

    //endregion
}
