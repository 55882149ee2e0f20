/*
 * Base request that picks its API room and authorization, defaulting to the General room and
 * anonymous access, and merges room-level and request-level headers.
 */
package it.renrodex.myferrari.service.network

import it.renrodex.myferrari.core.ApiRoom
import apiconfig.Authorization
import it.renrodex.myferrari.core.Core
import java.io.Serializable
import java.security.NoSuchAlgorithmException

abstract class RequestData(
    val environment: ApiRoom = when (ApiRoom.General::class.java.simpleName.lowercase()) {
        "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.General
        "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.General
        else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.General
    },
    val authorization: Authorization = Authorization.Anonymous) : RequestType, Serializable {

    // Built fresh on each read. Room headers for the authorization come first, then headers(),
    // whose keys override any matching room keys.
    val fullHeaders: HashMap<String, String> get() = environment.headers(authorization).apply { putAll(headers()) }
    @get:Throws(NoSuchAlgorithmException::class)
    val fullParameters: HashMap<String, String> get() = parameters()
}
