/*
 * Asks the server to start a password reset for an email address, sending no logged-in
 * credentials. reset wraps the email and client id in a JSON body, posts it to
 * "profile/reset-password", and ResetPasswordCallback returns the parsed ResetPassword.
 */
package it.renrodex.myferrari.model.requests

import app.model.ResetPassword
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import java.lang.reflect.Type

class ResetPasswordRequest(
    private val email: String,
    private val clientId: String
) : BaseRequest(authorization = Authorization.Anonymous) {
    override val responseType: Type = object : TypeToken<ResetPassword>() {}.type

    interface API {
        @POST("profile/reset-password")
        fun get(@Body body: ResetPasswordBody): Call<String>
    }

    /**
     * With Gson, clientId is written under the key "client_id" and email under its own name.
     */
    inner class ResetPasswordBody(
        @SerializedName("client_id") val clientId: String,
        val email: String
    )

    fun reset(completion: (Result<ResetPassword>) -> Unit) {
        /**
         * Unlike the other requests here, createService gets only three arguments and no
         * environment.
         */
        val service = ServiceFactory.createService(
            API::class.java,
            fullHeaders,
            fullParameters
        )

        service.get(ResetPasswordBody(clientId, email)).enqueue(responseType, ResetPasswordCallback(completion))
    }
}
