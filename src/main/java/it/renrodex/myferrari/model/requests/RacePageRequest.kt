/*
 * Loads a race page named by a slug, with the same year, market, program and group query pairs as
 * RaceModuleRequest. load rewrites the slug into a path under "cch", passes it as the call's URL
 * and lets RacePageCallback unwrap the parsed RawRaceModule into a RaceModule.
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
import retrofit2.http.Url
import java.lang.reflect.Type

class RacePageRequest(
    val slug: String,
    val year: String,
    val market: String,
    val program: String,
    val group: String
) : BaseRequest(authorization = Authorization.Logged) {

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
        @GET
        fun get(@Url url: String): Call<String>
    }

    fun load(completion: (Result<RaceModule>) -> Unit) {
        // Drop the "/club-challenge" prefix before appending the slug to "cch"
        val fullUrl = if (slug.startsWith("/club-challenge")) {
            // For example, "/club-challenge/monza" becomes "/monza"; replace removes every
            // occurrence of the text, not only the first.
            slug.replace("/club-challenge", "")
        } else {
            slug
        }

        val service = ServiceFactory.createService(
            API::class.java,
            fullHeaders,
            fullParameters,
            environment
        )

        // The path is "cch" joined directly to fullUrl, so "/monza" gives "cch/monza"; the slug
        // must carry its own leading slash.
        service.get("cch$fullUrl").enqueue(responseType, RacePageCallback(completion, this))
    }
}
