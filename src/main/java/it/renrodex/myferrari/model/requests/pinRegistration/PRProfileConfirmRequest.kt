/*
 * Completes pin registration by submitting the customer profile under a pin, and separately logs
 * that customer in. registerProfile posts the profile to a path built from the pin and reduces the
 * ProfilePinPutResponse to Unit. login normalizes the profile's password and hands the email and
 * password to SessionManager.login2. Both methods report through a Result<Unit> callback.
 */
package it.renrodex.myferrari.model.requests.pinRegistration

import app.model.CustomerProfile
import app.model.ProfilePinPutResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import ferrari.ccp.mobile.R
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import session.SessionManager
import util.string
import com.google.gson.reflect.TypeToken
import validation.normalizePassword
import java.lang.reflect.Type

class PRProfileConfirmRequest(val pin: String, val profile: CustomerProfile) :
    BaseRequest(authorization = Authorization.Anonymous) {

    override val responseType: Type = object : TypeToken<ProfilePinPutResponse>() {}.type

    interface API {
        @POST("profile/pin-registration/{pin}/confirm")
        fun get(@Path("pin") pin: String, @Body profile: CustomerProfile): Call<String>
    }

    fun login(completion: (Result<Unit>) -> Unit) {
        val password = profile.password.normalizePassword()
        // A password that normalizes to null or to an empty string fails locally with the
        // localized invalid-password message and returns early, so login2 is never called.
        if (password == null || password.isEmpty()) {
            completion(Result.failure(Exception(string(R.string.validationError_invalidPassword))))
            return
        }

        // The null check above means the non-null assertion on password cannot throw here.
        SessionManager
            .login2(profile.email, password!!, completion = { result ->
                result.onFailure { completion(Result.failure(it)) }
                result.onSuccess { completion(Result.success(Unit)) }
            })
    }

    fun registerProfile(completion: (Result<Unit>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)

        service.get(pin, profile).enqueue<ProfilePinPutResponse>(responseType) { result ->
            result.onFailure { completion(Result.failure(it)) }
            result.onSuccess { completion(Result.success(Unit)) }
        }
    }
}
