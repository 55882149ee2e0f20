/*
 * Asks the backend whether an email address is already registered and turns the answer into a pass
 * or fail result. The address goes out as a request parameter, createService builds a Retrofit
 * service for the nested API interface, and enqueue is given responseType, a nullable Boolean
 * type, before check maps the reply. EditEmailRequest runs check first, so a failure here stops an
 * email change.
 */
package it.renrodex.myferrari.model.requests.lanriNix

import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.MyFerrariApp
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import com.google.gson.reflect.TypeToken

class CheckEmailRequest(
        private val email: String,
) : BaseRequest(
        authorization = Authorization.Anonymous
) {

    //-----------------------------------------------------------------------------------------------
    //region Overridden members
    //-----------------------------------------------------------------------------------------------

    override val responseType: Type = object : TypeToken<Boolean?>() {}.type

    /**
     * Supplies the only parameter, keyed "email"; the path in API is fixed, so this is the only
     * way the address reaches the request.
     */
    override fun parameters(): HashMap<String, String> = hashMapOf(
            "email" to email
    )


    //endregion

    //-----------------------------------------------------------------------------------------------
    //region Service
    //-----------------------------------------------------------------------------------------------

    fun check(completion: (Result<Unit>) -> Unit) {
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
                .get()
                .enqueue(responseType) { result ->
                    result.onFailure { completion(Result.failure(it)) }
                    // Result.onFailure and onSuccess each run only for their own case, so
                    // completion is called once per response. Example: a body of true ends as a
                    // failure carrying the localized in-use message, while false or null ends as
                    // success(Unit).
                    result.onSuccess {
                        // true means the address is already in use
                        if (it as Boolean? == true) {
                            val message = MyFerrariApp.context.getString(R.string.validationError_mailAlreadyInUse)
                            completion(Result.failure(Exception(message)))
                        } else {
                            completion(Result.success(Unit))
                        }
                    }
                }
    }

    //endregion

    //-----------------------------------------------------------------------------------------------
    //region API
    //-----------------------------------------------------------------------------------------------

    interface API {
        @GET("profile/check-email")
        fun get(): Call<String?>?
    }

    //endregion
}
