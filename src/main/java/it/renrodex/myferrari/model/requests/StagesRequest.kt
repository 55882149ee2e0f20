/*
 * Loads race stages for a year, market, program and group through an authenticated GET on a fixed
 * path. The constructor values feed parameters(), and the service is built from the request's
 * headers, parameters and environment. load forwards enqueue's result to the caller unchanged.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.race_blocks.StagesBlock
import app.network2.BaseRequest
import app.network2.ServiceFactory
import app.network2.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET

class StagesRequest (val year: String, val market: String, val program: String, val group: String
    ) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<StagesBlock>() {}.type

    /**
     * The keys are fixed and the values come straight from the constructor with no checks, so
     * whatever the caller passed is sent.
     */
    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
            "year" to year,
            "market" to market,
            "program" to program,
            "group" to group
        )
    }

    fun load(completion: (Result<StagesBlock>) -> Unit) {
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
         * This returns the raw body as a String; enqueue receives responseType and yields a
         * StagesBlock result.
         */
        @GET("cch/stages")
        fun get(
        ): Call<String>
    }
}
