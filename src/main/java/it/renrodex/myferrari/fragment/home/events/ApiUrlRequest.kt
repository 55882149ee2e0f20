package it.renrodex.myferrari.fragment.home.events

import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core

/** Where the backend's own pages are: addresses the backend gives relative start at the General room. */
object ApiUrlRequest {
    fun getBaseUrl(): String = Core.roomsMap.getValue(ApiRoom.Type.General).baseUrl
}
