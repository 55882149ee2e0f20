/*
 * Loads a fast-registration profile identified by a token, without a logged-in session. The token
 * is sent as a request parameter, and the GET hits the same path that FRProfilePostRequest posts
 * to. The successful value is cast to ProfileFastGet before it reaches completion.
 */
package it.renrodex.myferrari.model.requests.lanriNix

import app.model.ProfileFastGet
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken

class FRProfileGetRequest(
        val token: String,
) : BaseRequest(
        authorization = Authorization.Anonymous
) {

    //-----------------------------------------------------------------------------------------------
    //region Overridden members
    //-----------------------------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<ProfileFastGet>() {}.type

    /**
     * The token is the only thing that tells the server which profile to return; the endpoint path
     * itself is fixed.
     */
    override fun parameters(): HashMap<String, String> = hashMapOf(
            "token" to token
    )

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region Service
    //-----------------------------------------------------------------------------------------------

    fun get(completion: (Result<ProfileFastGet>) -> Unit) {
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
                .get()
                .enqueue(responseType) { result ->
                    result.onFailure { completion(Result.failure(it)) }
                    result.onSuccess {
                        // The cast matches the ProfileFastGet type token in responseType; if one
                        // changes, the other must too. A failure result never reaches this branch.
                        completion(Result.success(
                                it as ProfileFastGet
                        ))
                    }
                }
    }

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region API
    //-----------------------------------------------------------------------------------------------

    interface API {
        @GET("profile/fast-registration")
        fun get(): Call<String?>?
    }

    //endregion

}
