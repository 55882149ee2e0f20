/*
 * Asks the backend to send the fast-registration link again to an email address, with no logged-in
 * session. The address is the only request parameter, and the POST carries no body. A successful
 * response is reduced to Unit, so callers learn only whether the call succeeded.
 */
package it.renrodex.myferrari.model.requests.lanriNix

import it.renrodex.myferrari.model.utils.EmptyResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.POST
import com.google.gson.reflect.TypeToken

class FRResendLinkRequest(
        val email: String,
) : BaseRequest(
        authorization = Authorization.Anonymous
) {

    //-----------------------------------------------------------------------------------------------
    //region Overridden members
    //-----------------------------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    override fun parameters(): HashMap<String, String> = hashMapOf(
            "email" to email
    )

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region Service
    //-----------------------------------------------------------------------------------------------

    fun get(completion: (Result<Unit>) -> Unit) {
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
                .get()
                .enqueue(responseType) { result ->
                    result.onFailure { completion(Result.failure(it)) }
                    result.onSuccess {
                        // The EmptyResponse value is discarded; failures still reach completion
                        // through the onFailure branch above.
                        completion(Result.success(Unit))
                    }
                }
    }

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region API
    //-----------------------------------------------------------------------------------------------

    interface API {
        @POST("profile/fast-registration/resend-link")
        fun get(): Call<String?>?
    }

    //endregion

}
