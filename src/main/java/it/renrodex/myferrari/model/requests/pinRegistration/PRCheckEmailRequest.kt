/*
 * Asks the backend whether an email can start pin registration and, if so, returns the mobile
 * phone number tied to it. check posts the email and handles the raw Retrofit callback itself
 * rather than using the shared enqueue helper, so it can map HTTP status codes to specific
 * ApiErrors. A successful body is parsed into PRCheckEmail, and only its mobilePhone field reaches
 * the caller.
 */
package it.renrodex.myferrari.model.requests.pinRegistration

import app.model.PRCheckEmail
import app.network2.ApiErrors
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.parseJson
import apiconfig.Authorization
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PRCheckEmailRequest : BaseRequest(authorization = Authorization.Anonymous) {
    override val responseType: Type = object : TypeToken<PRCheckEmail>() {}.type

    inner class CheckEmailBody(val email: String)

    interface API {
        @POST("profile/pin-registration/check-mail")
        fun get(@Body body: CheckEmailBody): Call<String>
    }

    fun check(email: String, completion: (Result<String>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)

        service.get(CheckEmailBody(email)).enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                completion(Result.failure(t))
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    // A successful status is not enough on its own. A missing body, or a body that
                    // fails to parse, is reported as internalError, and the parse error itself is
                    // discarded.
                    response.body()?.let { body ->
                        body.parseJson<PRCheckEmail>(responseType) { response ->
                            response.onSuccess {
                                completion(Result.success(it.mobilePhone))
                            }
                            response.onFailure { completion(Result.failure(ApiErrors.internalError)) }
                        }
                    } ?: run {
                        completion(Result.failure(ApiErrors.internalError))
                    }
                } else {
                    // Example: a 410 reply gives alreadyRegistered, the same as 409. A 401 or 500
                    // falls to the else branch and becomes badRequest.
                    when (response.code()) {
                        403 -> completion(Result.failure(ApiErrors.forbidden))
                        404 -> completion(Result.failure(ApiErrors.notFound))
                        409, 410 -> completion(Result.failure(ApiErrors.alreadyRegistered))
                        else -> completion(Result.failure(ApiErrors.badRequest))
                    }
                }
            }

        })
    }
}
