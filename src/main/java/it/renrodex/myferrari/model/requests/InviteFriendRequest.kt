/*
 * Fetches the member-get-member invitation for the logged-in profile with a GET and returns it as
 * InviteFriend. It adds no parameters of its own, so the service is built only from what
 * BaseRequest supplies in fullHeaders and fullParameters.
 */
package it.renrodex.myferrari.model.requests

import app.model.InviteFriend
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

class InviteFriendRequest : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<InviteFriend>() {}.type

    fun load(completion: (Result<InviteFriend>) -> Unit) {
        val api = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        api.get().enqueue(responseType) { result ->
            result.onFailure { error ->
                completion(Result.failure(error))
            }
            // The cast relies on responseType naming the same class, so changing one without the
            // other makes the cast throw.
            result.onSuccess { model ->
                completion(Result.success(model as InviteFriend))
            }
        }
    }

    interface API {

        @GET("profile/member-get-member/invitation")
        fun get(): Call<String>
    }
}
