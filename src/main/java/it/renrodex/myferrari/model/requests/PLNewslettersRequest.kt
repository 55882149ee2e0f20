/*
 * Loads the newsletter options for a logged-in user and returns them as a PLNewslettersResponse.
 * load creates the Retrofit service with BaseRequest's headers, parameters and environment. It
 * then enqueues the GET with responseType and a NewslettersResultHandler. The handler splits each
 * Result into its error or value and calls the caller's completion with it.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.model.PLNewslettersResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

internal class PLNewslettersRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/newsletters-LOVVA")
        fun get(): Call<String>
    }

    private class NewslettersResultHandler(
        private val completion: (Result<PLNewslettersResponse>) -> Unit
    ) : (Result<PLNewslettersResponse>) -> Unit {

        override fun invoke(result: Result<PLNewslettersResponse>) {
            handleResult(result)
        }

        private fun handleResult(result: Result<PLNewslettersResponse>) {
            // This check runs before onSuccess, but a Result cannot be both a failure and a
            // success, so the order does not change which outcome the caller receives.
            result.exceptionOrNull()?.let {
                completion(Result.failure(it))
            }
            result.onSuccess {
                completion(Result.success(it))
            }
        }
    }

    private object NewslettersTypeToken : TypeToken<PLNewslettersResponse>()

    /**
     * Gson's TypeToken keeps the full PLNewslettersResponse type at runtime, and this Type is what
     * load passes to enqueue.
     */
    override val responseType: Type = NewslettersTypeToken.type

    fun load(completion: (Result<PLNewslettersResponse>) -> Unit) {
        ServiceFactory.createService(
            clazz = API::class.java,
            headers = fullHeaders,
            params = fullParameters,
            environment = environment
        )
            .get()
            .enqueue(
                responseType = responseType,
                callbackHandler = NewslettersResultHandler(
                    completion = completion
                )
            )
    }
}
