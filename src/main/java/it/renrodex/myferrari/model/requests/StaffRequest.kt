/*
 * Loads staff for a given year, market, program and group with an authenticated GET. The four
 * constructor values become the request's parameters, and the service is built from fullHeaders,
 * fullParameters and environment. enqueue's outcome is forwarded to the completion unchanged.
 */
package it.renrodex.myferrari.model.requests

import app.model.StaffResponse
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET

class StaffRequest (val year: String, val market: String, val program: String, val group: String
) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<StaffResponse>() {}.type

    /**
     * The return type is nullable, yet this always returns a four-entry map built from the
     * constructor values.
     */
    override fun parameters(): HashMap<String, String>? {
        return hashMapOf("year" to year, "market" to market, "program" to program, "group" to group)
    }

    fun load(completion: (Result<StaffResponse>) -> Unit) {
        val call =
            ServiceFactory.createService<API>(fullHeaders, fullParameters, environment).get()


        enqueue(call, responseType) { result ->
            result.fold(
                onSuccess = { data ->
                    completion(Result.success(data))
                },
                onFailure = { error ->
                    completion(Result.failure(error))
                }
            )
        }
    }

    interface API {
        /**
         * This method has no query arguments, so the four filters can only travel through what
         * createService receives.
         */
        @GET("cch/staff")
        fun get(
        ): Call<String>
    }
}
