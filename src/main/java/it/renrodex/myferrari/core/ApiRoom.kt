package it.renrodex.myferrari.core

import apiconfig.ApiConfig
import apiconfig.Authorization
import apiconfig.LocaleTag

/**
 * One backend API ("room"). Each room lives under its own path of the backend address
 * (Core.backendUrl): General at general/, Content at content/, Thron at thron/.
 */
sealed class ApiRoom(val type: Type) : ApiConfig() {

    enum class Type(val path: String) {
        General("general"),
        Content("content"),
        Thron("thron")
    }

    override val baseUrl: String get() = "${Core.backendUrl}${type.path}/"

    /** The language tag the room is asked to answer in, e.g. "it-IT". */
    val locale: String get() = LocaleTag.languageTag()

    fun headers(authorization: Authorization): HashMap<String, String> = getHeaders(authorization)

    /** Profile, garage, drives, notifications and the other user APIs. */
    class General : ApiRoom(Type.General)

    /** The editorial content (news, events, line-up). */
    class Content : ApiRoom(Type.Content)

    /** The media platform; appId and apiKey are the app credentials its token call sends. */
    class Thron(val appId: String, val apiKey: String) : ApiRoom(Type.Thron)
}
