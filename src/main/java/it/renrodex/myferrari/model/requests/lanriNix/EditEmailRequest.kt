/*
 * Changes a logged-in user's email in two sequential network calls: CheckEmailRequest first checks
 * that the new address is free, and only on success is a PUT with both old and new addresses sent.
 * Any failure from either step, including the already-in-use message, goes to completion
 * unchanged. A successful PUT is reported as Unit, and its EmptyResponse is discarded.
 */
package it.renrodex.myferrari.model.requests.lanriNix

import it.renrodex.myferrari.model.utils.EmptyResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import com.google.gson.reflect.TypeToken

class EditEmailRequest(
        private val oldEmail: String,
        private val newEmail: String
) : BaseRequest(
        authorization = Authorization.Logged
) {

    //-----------------------------------------------------------------------------------------------
    //region Overridden members
    //-----------------------------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region Service
    //-----------------------------------------------------------------------------------------------

    fun check(completion: (Result<Unit>) -> Unit) {
        CheckEmailRequest(newEmail).check { result ->
            result.onFailure { completion(Result.failure(it)) }
            result.onSuccess {
                // Unlike the other requests here, this service is built with environment as an
                // extra argument. The inner callback names its value result1 so it does not shadow
                // the outer check result.
                ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
                        .get(RequestBody(oldEmail, newEmail))
                        .enqueue(responseType) { result1 ->
                            result1.onFailure { completion(Result.failure((it))) }
                            result1.onSuccess {
                                completion(Result.success(Unit))
                            }
                        }
            }
        }
    }

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region API
    //-----------------------------------------------------------------------------------------------

    interface API {
        @PUT("profile/fast-registration/edit-email")
        fun get(
                @Body body: RequestBody
        ): Call<String?>?
    }

    data class RequestBody(
            val oldEmail: String,
            val newEmail: String
    )

    //endregion

}
