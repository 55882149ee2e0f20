/*
 * Fetches a race module for one year, market, program and group. parameters() turns the four
 * constructor strings into query pairs, load creates the Retrofit service for the fixed "cch/"
 * path, and RaceModuleCallback unwraps the parsed RawRaceModule into a RaceModule.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.race_blocks.module.RawRaceModule
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.http.GET
import java.lang.reflect.Type

class RaceModuleRequest(
    val year: String,
    val market: String,
    val program: String,
    val group: String
) : BaseRequest(authorization = Authorization.Logged) {
    /**
     * All four values are passed as given; none is optional or checked for being empty.
     */
    override fun parameters(): HashMap<String, String> {
        return hashMapOf(
            "year" to year,
            "market" to market,
            "program"  to program,
            "group"  to group
        )
    }


    override val responseType: Type = object : TypeToken<RawRaceModule>() {}.type

    interface API {
        @GET("cch/")
        fun get(): Call<String>
    }
    fun load(completion: (Result<RaceModule>) -> Unit) {
        val service = ServiceFactory.createService(
            API::class.java,
            fullHeaders,
            fullParameters,
            environment
        )
        // responseType tells enqueue to parse the body as RawRaceModule, which is the type
        // RaceModuleCallback casts to.
        service.get().enqueue(responseType, RaceModuleCallback(completion, this))
    }
}
