/*
 * Loads the interests options for a logged-in user and delivers them to the caller as a
 * PLInterestsResponse. load creates the Retrofit service from BaseRequest's headers, parameters
 * and environment. It then hands the GET call to the enqueue extension, together with responseType
 * and an InterestsResultHandler. The handler unpacks each Result and forwards it to the caller's
 * completion.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.model.PLInterestsResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

internal class PLInterestsRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/interests-LOVVA")
        fun get(): Call<String>
    }

    private class InterestsResultHandler(
        private val completion: (Result<PLInterestsResponse>) -> Unit
    ) : (Result<PLInterestsResponse>) -> Unit {

        override fun invoke(result: Result<PLInterestsResponse>) {
            handleResult(result)
        }

        /**
         * A Result is either a failure or a success, so exactly one of the two branches below runs
         * and completion is invoked once per result. A failure keeps its original throwable.
         */
        private fun handleResult(result: Result<PLInterestsResponse>) {
            result.exceptionOrNull()?.let {
                completion(Result.failure(it))
            }
            result.onSuccess {
                completion(Result.success(it))
            }
        }
    }

    private object InterestsTypeToken : TypeToken<PLInterestsResponse>()

    override val responseType: Type = InterestsTypeToken.type

    fun load(completion: (Result<PLInterestsResponse>) -> Unit) {
        ServiceFactory.createService(
            clazz = API::class.java,
            headers = fullHeaders,
            params = fullParameters,
            environment = environment
        )
            .get()
            .enqueue(
                responseType = responseType,
                completion = InterestsResultHandler(
                    completion = completion
                )
            )
    }
}
