/*
 * Sends the signed-in user's old and new password in a PUT body and tells the caller only whether
 * it worked. load builds a service from the base request's headers and parameters, sends a
 * PasswordChangeBody and turns the decoded EmptyResponse into Unit. The call is asynchronous, and
 * completion runs from enqueue's callback.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.utils.EmptyResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ChangePasswordRequest(
        val oldPassword: String,
        val newPassword: String,
) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    /**
     * On failure the callback returns early, so completion runs once per result; on success the
     * empty body is dropped and Unit is passed on.
     */
    fun load(completion: (result: Result<Unit>) -> Unit) {
        ServiceFactory.createService(API::class.java, headers = fullHeaders, params = fullParameters)
                .post(PasswordChangeBody(oldPassword, newPassword)).enqueue(responseType) { result: Result<EmptyResponse> ->
                    result.exceptionOrNull()?.let { return@enqueue completion(Result.failure(it)) }
                    result.onSuccess { completion(Result.success(Unit)) }
                }
    }

    interface API {
        @PUT("profile/password/change")
        fun post(@Body body: PasswordChangeBody): Call<String>
    }

    /**
     * Serialized as the request body; clientId has a fixed default and is written under the JSON
     * key client_id.
     */
    inner class PasswordChangeBody(
            val oldPassword: String,
            val newPassword: String,

            @SerializedName("client_id")
            val clientId: String = "YOUR_CLIENT_ID"
    )

}
