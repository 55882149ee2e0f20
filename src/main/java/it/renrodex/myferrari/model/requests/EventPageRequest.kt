/*
 * Loads one page of a generic calendar event, addressed by calendar id and page slug, and unwraps
 * it into a RaceModule. The body is parsed as a RawRaceModule wrapper, and load() reports success
 * only when that wrapper actually carries a raceModule.
 */
package it.renrodex.myferrari.model.requests

import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.race_blocks.module.RawRaceModule
import apiconfig.Authorization
import app.network2.BaseRequest
import app.network2.ServiceFactory
import network.enqueue
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import apiconfig.CmsNetworkConfig

class EventPageRequest(val calendarId: String, val slug: String) : BaseRequest(authorization = Authorization.Logged) {
    override val responseType: Type = object : TypeToken<RawRaceModule>() {}.type

    override fun parameters(): HashMap<String, String> {
        // The locale is read from CmsNetworkConfig.languageTag each time parameters() is called,
        // so a language change affects later requests.
        return hashMapOf("locale" to CmsNetworkConfig.languageTag, "apikey" to "YOUR_API_KEY")
    }

    fun load(completion: (Result<RaceModule>) -> Unit) {
        val api = ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
        // Both values are put into the path template, so a slug such as "overview" requests
        // calendar/generic-event/{calendarId}/pages/overview.
        api.get(calendarId, slug).enqueue(responseType) { result ->
            result.onFailure { error ->
                completion(Result.failure(error))
            }
            result.onSuccess { model ->
                val raceModule = model as RawRaceModule

                val module = raceModule.raceModule
                // A body that parses but lacks raceModule, for example an empty JSON object that
                // Gson fills with nulls, ends as a failure with the message "Wrong JSON" rather
                // than a success carrying null.
                if (module == null) {
                    completion(Result.failure(Exception("Wrong JSON")))
                } else {
                    completion(Result.success(module))
                }
            }
        }
    }

    interface API {
        @GET("calendar/generic-event/{calendarId}/pages/{slug}")
        fun get(@Path("calendarId") calendarId: String, @Path("slug") slug: String): Call<String>
    }
}
