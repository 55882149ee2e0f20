/*
 * Requests a new registration pin for an email and phone pair, without authorization. check posts
 * both values as a NewPinBody, decodes the reply as EmptyResponse, and reports success as Unit,
 * dropping the decoded value.
 */
package it.renrodex.myferrari.model.requests.pinRegistration

import it.renrodex.myferrari.model.utils.EmptyResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PRNewPinRequest(val email: String, val phone: String) :
    BaseRequest(authorization = Authorization.Anonymous) {

    override val responseType: Type = object : TypeToken<EmptyResponse>() {}.type

    /**
     * The body property is named phoneNumber, while the constructor parameter it is filled from is
     * named phone.
     */
    inner class NewPinBody(val email: String, val phoneNumber: String)

    interface API {
        @POST("profile/pin-registration/request-new-pin")
        fun get(@Body body: NewPinBody): Call<String>
    }

    fun check(completion: (Result<Unit>) -> Unit) {
        val service = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)

        service.get(NewPinBody(email, phone)).enqueue<EmptyResponse>(responseType) { result ->
            result.onFailure { completion(Result.failure(it)) }
            result.onSuccess { completion(Result.success(Unit)) }
        }
    }
}
