/*
 * execute reads the app id and key from the Thron room and posts them as form fields. enqueue
 * parses the reply by responseType and passes the ThronToken to completion. Each call logs in
 * anew, and nothing here keeps the token between calls.
 */
package it.renrodex.myferrari.model.requests

import app.network2.BaseRequest
import app.network2.ServiceFactory
import com.google.gson.reflect.TypeToken
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.model.race_blocks.ThronToken
import network.enqueue
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.lang.reflect.Type

/**
 * The Thron media service's app login (the Thron room's app id and key), whose token reads the
 * playlists of image carousels.
 */
class ThronTokenRequest : BaseRequest(environment = Core.roomsMap.getValue(ApiRoom.Type.Thron)) {

    override val responseType: Type = object : TypeToken<ThronToken>() {}.type

    interface API {
        @POST("xadmin/resources/apps/loginApp/ferrari")
        @FormUrlEncoded
        fun token(@Field("appId") appId: String, @Field("appKey") appKey: String): Call<String>
    }

    fun execute(completion: (Result<ThronToken>) -> Unit) {
        // The cast throws ClassCastException if the Thron entry of roomsMap is not an
        // ApiRoom.Thron.
        val room = environment as ApiRoom.Thron
        ServiceFactory.createService(API::class.java, fullHeaders, fullParameters, environment)
            .token(room.appId, room.apiKey)
            .enqueue(responseType, completion)
    }
}
