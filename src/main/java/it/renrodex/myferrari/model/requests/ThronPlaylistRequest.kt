/*
 * execute builds a Retrofit service for the Thron room and sends the token in the X-TOKENID
 * header, together with a fixed client id and the content id. enqueue parses the reply into the
 * ThronPlaylist it hands to completion. The room is looked up when the request is constructed, and
 * getValue throws if the map has no Thron room.
 */
package it.renrodex.myferrari.model.requests

import app.network2.BaseRequest
import app.network2.ServiceFactory
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.model.race_blocks.ThronPlaylist
import network.enqueue
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import java.lang.reflect.Type

/** The contents of a Thron playlist (an image carousel's media), read with a token of ThronTokenRequest. */
class ThronPlaylistRequest(val contentId: String, val token: String) :
    BaseRequest(environment = Core.roomsMap.getValue(ApiRoom.Type.Thron)) {

    /**
     * Keeps the generic type at runtime, which enqueue needs to parse the String body of the Call
     * into a ThronPlaylist.
     */
    override val responseType: Type = object : TypeToken<ThronPlaylist>() {}.type

    interface API {
        @GET("xcontents/resources/delivery/getPlaylistContents")
        fun get(
            @Header("X-TOKENID") token: String,
            @Query("clientId") clientId: String,
            @Query("xcontentId") contentId: String
        ): Call<String>
    }

    fun execute(completion: (Result<ThronPlaylist>) -> Unit) {
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
            .get(token, "ferrari", contentId)
            .enqueue(responseType, completion)
    }
}
