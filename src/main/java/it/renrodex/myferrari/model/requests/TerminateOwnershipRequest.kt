/*
 * Asks the server to remove a car from the user's ownership with an authenticated POST that
 * carries a body. Each load copies the constructor values into a new TerminateOwnershipBody, posts
 * it, and forwards enqueue's result to the completion.
 */
package it.renrodex.myferrari.model.requests

import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class TerminateOwnershipRequest(val vin: String, val month: Int, val year: Int, val reasonWhy: String, val organizationName: String?) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<String?>() {}.type

    fun load(completion: (Result<String>) -> Unit) {
        val call = ServiceFactory.createService<API>(_headers = fullHeaders, _queries = fullParameters)
                .get(TerminateOwnershipBody(vin, month, year, reasonWhy, organizationName))

        enqueue(call, responseType) { result ->
            result.fold(
                    onSuccess = { data ->
                        completion(Result.success(data))
                    },
                    onFailure = { error ->
                        completion(Result.failure(error))
                    },
            )
        }
    }

    /**
     * This is an inner class, so each body is tied to the request that built it, and its five
     * constructor values mirror the request's own.
     */
    inner class TerminateOwnershipBody(val vin: String, val month: Int, val year: Int, val reasonWhy: String, val organizationName: String?) {
        /**
         * These extra fields start at fixed values that nothing in this file changes, so every
         * body sends them exactly as set here.
         */
        var companyCode = ""
        var dealerCountry = ""
        var companyNumber = ""
        var sellerDealer = "0"
        var otherDealer = "1"
    }

    interface API {
        @POST("requests/remove-car")
        fun get(
                @Body parameters: TerminateOwnershipBody?
        ): Call<String>
    }
}
