/*
 * Loads a campaign page by slug and hands back its race module. load first normalizes the slug
 * into a path under campaigns/internal/pages and requests it through a full-URL Retrofit call. The
 * body is parsed as RawRaceModule, and its raceModule is unwrapped; a missing module is reported
 * as a failure.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.race_blocks.module.RawRaceModule
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import apiconfig.Authorization
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

internal class CampaignPageRequest(
    val campaignId: String,
    val slug: String
) : BaseRequest(authorization = Authorization.Logged) {

    override val responseType: Type = object : TypeToken<RawRaceModule>() {}.type


    fun load(completion: ((Result<RaceModule>) -> Unit)) {
        var modifiedSlug = slug
        // Removes the prefix so a slug given as a full path doesn't get it twice; for example
        // "campaigns/internal/pages/home" becomes "/home".
        if (slug.startsWith("campaigns/internal/pages")) {
            modifiedSlug = slug.replace("campaigns/internal/pages", "")
        }
        // Guarantees a slash between the prefix and the slug; for example "home" becomes "/home"
        // and the request path becomes "campaigns/internal/pages/home".
        if (!modifiedSlug.startsWith("/")) {
            modifiedSlug = "/$modifiedSlug"
        }
        ServiceFactory.create(API::class.java, fullHeaders, fullParameters, environment)
            .get("campaigns/internal/pages$modifiedSlug").enqueue(responseType) { result: Result<RawRaceModule> ->
                when {
                    result.isFailure -> completion(Result.failure(result.exceptionOrNull()!!))
                    else -> {
                        val module = result.getOrThrow().raceModule
                        when {
                            // A body that parsed but has no raceModule is reported as "Wrong JSON"
                            // instead of a success holding null.
                            module != null -> completion(Result.success(module))
                            else -> completion(Result.failure(Exception("Wrong JSON")))
                        }
                    }
                }
            }
    }

    interface API {
        @GET
        operator fun get(@Url url: String): Call<String>
    }

}
