/*
 * Logs in to Thron with form-encoded app credentials and reads playlist contents, authenticating
 * that read with a token sent in the X-TOKENID header.
 */
package it.renrodex.myferrari.core.network.api

import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.model.race_blocks.ThronPlaylist
import it.renrodex.myferrari.model.race_blocks.ThronToken
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ThronApi {
    // Credentials default to the ones of the room matching ApiRoom.Thron
    @POST("xadmin/resources/apps/loginApp/ferrari")
    @FormUrlEncoded
    suspend fun token(
        @Field("appId") appId: String = run {
            // ApiRoom.Thron's simpleName is "Thron", so the key is "thron" and the else branch
            // runs, reading the room stored under ApiRoom.Type.Thron. If no room is stored there,
            // !! throws, and a room of another class fails the cast.
            when (ApiRoom.Thron::class.java.simpleName.lowercase()) {
                "general" -> (Core.roomsMap.get(ApiRoom.Type.General)!! as ApiRoom.Thron).appId
                "content" -> (Core.roomsMap.get(ApiRoom.Type.Content)!! as ApiRoom.Thron).appId
                else -> (Core.roomsMap.get(ApiRoom.Type.Thron)!! as ApiRoom.Thron).appId
            }
        },
        @Field("appKey") appKey: String = run {
            // appKey is resolved the same way but reads the room's apiKey field.
            when (ApiRoom.Thron::class.java.simpleName.lowercase()) {
                "general" -> (Core.roomsMap.get(ApiRoom.Type.General)!! as ApiRoom.Thron).apiKey
                "content" -> (Core.roomsMap.get(ApiRoom.Type.Content)!! as ApiRoom.Thron).apiKey
                else -> (Core.roomsMap.get(ApiRoom.Type.Thron)!! as ApiRoom.Thron).apiKey
            }
        },
    ): Response<ThronToken>

    /**
     * clientId is sent as "ferrari" unless the caller overrides it.
     */
    @GET("xcontents/resources/delivery/getPlaylistContents")
    suspend fun thronPlaylist(
        @Header("X-TOKENID") token: String,
        @Query("clientId") clientId: String = "ferrari",
        @Query("xcontentId") contentId: String = "",
    ): Response<ThronPlaylist>
}
