/*
 * Loads one event-catalog entry by its slug for a logged-in user and returns it as a FerrariEvent.
 * The General room taken from Core.roomsMap supplies both the request environment and the locale
 * query value, and load() hands the work to loadBlock on the IO dispatcher.
 */
package it.renrodex.myferrari.model.requests

import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.core.ApiRoom
import apiconfig.Authorization
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.service.network.RequestData
import java.lang.reflect.Type
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Path

class FerrariEventDetailRequest(
    val slug: String
) : RequestData(
    // The room is looked up by the lowercased simple name of the room class
    environment = Core.roomsMap[
        when (ApiRoom.General::class.java.simpleName.lowercase()) {
            "general" -> ApiRoom.Type.General
            "content" -> ApiRoom.Type.Content
            else -> ApiRoom.Type.Thron
        }
    ]!! as ApiRoom.General,
    authorization = Authorization.Logged
) {

    override fun parameters() = hashMapOf(
        "locale" to (Core.roomsMap[
            when (ApiRoom.General::class.java.simpleName.lowercase()) {
                "general" -> ApiRoom.Type.General
                "content" -> ApiRoom.Type.Content
                else -> ApiRoom.Type.Thron
            }
        ]!! as ApiRoom.General).locale
    )

    override val responseType: Type = object : TypeToken<FerrariEvent>() {}.type

    fun load(completion: (Result<FerrariEvent>) -> Unit) {
        // Each call creates a new scope, so load returns at once and the result comes only through
        // completion.
        CoroutineScope(Dispatchers.IO)
            .launch(block = loadBlock(this, completion))
    }

    interface API {
        /**
         * Retrofit URL-encodes the slug into the path by default.
         */
        @GET("calendar/global-event-catalog/{slug}")
        suspend fun get(@Path("slug") slug: String): FerrariEvent
    }
}
