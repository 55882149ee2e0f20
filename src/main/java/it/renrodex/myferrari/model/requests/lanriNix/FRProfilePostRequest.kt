/*
 * Submits a fast-registration profile for a token, with no logged-in session. The token travels as
 * a request parameter, while the ProfileFast object becomes the POST body. The response is typed
 * as EmptyResponse and passed to completion as is, rather than mapped to Unit as
 * FRResendLinkRequest does.
 */
package it.renrodex.myferrari.model.requests.lanriNix

import it.renrodex.myferrari.model.utils.EmptyResponse
import app.model.ProfileFast
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.reflect.TypeToken

class FRProfilePostRequest(
        val token: String,
        val profile: ProfileFast
) : BaseRequest(
        authorization = Authorization.Anonymous
) {

    //-----------------------------------------------------------------------------------------------
    //region Overridden members
    //-----------------------------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    override fun parameters(): HashMap<String, String> = hashMapOf(
            "token" to token
    )

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region Service
    //-----------------------------------------------------------------------------------------------

    fun get(completion: (Result<EmptyResponse>) -> Unit) {
        // Here the service method receives profile, which Retrofit sends as the body. The method
        // is named get even though API maps it to POST.
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
                .get(profile)
                .enqueue(responseType) { result ->
                    result.onFailure { completion(Result.failure(it)) }
                    result.onSuccess {
                        completion(Result.success(it as EmptyResponse))
                    }
                }
    }

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region API
    //-----------------------------------------------------------------------------------------------

    interface API {
        /**
         * Same path as the GET in FRProfileGetRequest; only the HTTP verb differs.
         */
        @POST("profile/fast-registration")
        fun get(@Body profile: ProfileFast): Call<String?>?
    }

    //endregion

}
