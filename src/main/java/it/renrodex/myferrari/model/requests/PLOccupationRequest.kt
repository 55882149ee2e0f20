/*
 * Fetches the occupation options for a logged-in user and passes them back as a
 * PLOccupationResponse. load builds the service from the headers, parameters and environment
 * provided by BaseRequest. It enqueues the GET together with responseType and an
 * OccupationResultHandler. The handler's only job is to relay the success value or the throwable
 * to the caller's completion.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import it.renrodex.myferrari.model.profile.lovva.PLOccupationResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET

internal class PLOccupationRequest : BaseRequest(authorization = Authorization.Logged) {

    interface API {

        @GET("profile/contact/occupation-LOVVA")
        fun get(): Call<String>
    }

    private class OccupationResultHandler(
        private val completion: (Result<PLOccupationResponse>) -> Unit
    ) : (Result<PLOccupationResponse>) -> Unit {

        override fun invoke(result: Result<PLOccupationResponse>) {
            handleResult(result)
        }

        private fun handleResult(result: Result<PLOccupationResponse>) {
            // A failure is forwarded with its original throwable; when the Result is a success,
            // exceptionOrNull returns null and this block is skipped.
            result.exceptionOrNull()?.let {
                completion(Result.failure(it))
            }
            result.onSuccess {
                completion(Result.success(it))
            }
        }
    }

    private object OccupationTypeToken : TypeToken<PLOccupationResponse>()

    override val responseType: Type = OccupationTypeToken.type

    /**
     * The completion is not called here but later, by the handler, when enqueue delivers the
     * result.
     */
    fun load(completion: (Result<PLOccupationResponse>) -> Unit) {
        ServiceFactory.createService(
            clazz = API::class.java,
            headers = fullHeaders,
            params = fullParameters,
            environment = environment
        )
            .get()
            .enqueue(
                responseType = responseType,
                callbackHandler = OccupationResultHandler(
                    completion = completion
                )
            )
    }
}
