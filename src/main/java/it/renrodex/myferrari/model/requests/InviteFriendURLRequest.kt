/*
 * Asks for an invitation URL with a POST to the same profile/member-get-member/invitation path
 * that InviteFriendRequest reads with GET, and returns the body as InviteFriendURL.
 */
package it.renrodex.myferrari.model.requests

import app.model.InviteFriendURL
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.POST

class InviteFriendURLRequest : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<InviteFriendURL>() {}.type

    fun load(completion: (Result<InviteFriendURL>) -> Unit) {
        val api = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        api.get().enqueue(responseType) { result ->
            result.onFailure { error ->
                completion(Result.failure(error))
            }
            // The result is cast to InviteFriendURL, which only holds while responseType above
            // names that class.
            result.onSuccess { model ->
                completion(Result.success(model as InviteFriendURL))
            }
        }
    }

    interface API {

        /**
         * The POST carries no body, so only the headers and parameters from BaseRequest go with
         * it.
         */
        @POST("profile/member-get-member/invitation")
        fun get(): Call<String>
    }
}
