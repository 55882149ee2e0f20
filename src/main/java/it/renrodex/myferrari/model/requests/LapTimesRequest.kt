/*
 * Fetches lap times filtered by year, market, program and group, each sent as a string parameter,
 * and returns them as LapTimesResponse. The four constructor values feed parameters(), and load()
 * builds the service from fullHeaders and fullParameters before enqueueing the call.
 */
package it.renrodex.myferrari.model.requests

import app.model.LapTimesResponse
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET

class LapTimesRequest(val year: String, val market: String, val program: String, val group: String) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<LapTimesResponse>() {}.type

    /**
     * All four values go into the map exactly as given, so an empty string still appears as a key
     * with an empty value.
     */
    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
                "year" to year,
                "market" to market,
                "program" to program,
                "group" to group
        )
    }

    fun load(completion: (Result<LapTimesResponse>) -> Unit) {
        val api = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters)
        api.post().enqueue(responseType) { result ->
            result.onFailure { error ->
                completion(Result.failure(error))
            }
            result.onSuccess { model ->
                completion(Result.success(model as LapTimesResponse))
            }
        }
    }

    interface API {

        @GET("cch/lap-times")
        fun post(): Call<String>
    }
}
