/*
 * Adds a ForMeFragment extension that reads the locale of a room taken from Core.roomsMap and
 * opens the customer racing page for that locale through openBrowser.
 */
@file:JvmName("ForMeFragmentKt")

package it.renrodex.myferrari.fragment.home.events

import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.fragment.openBrowser

import java.util.Locale

fun ForMeFragment.openCorseClienti() {
    // Picks the room matching the requested room class name
    val general = when (ApiRoom.General::class.java.simpleName.lowercase(Locale.ROOT)) {
        "general" -> Core.roomsMap[ApiRoom.Type.General]!! as ApiRoom.General
        "content" -> Core.roomsMap[ApiRoom.Type.Content]!! as ApiRoom.General
        else -> Core.roomsMap[ApiRoom.Type.Thron]!! as ApiRoom.General
    }
    // The locale is inserted as a path segment before corse-clienti; the chosen room must already
    // be in Core.roomsMap, or the non-null assertion throws.
    openBrowser(
        "https://www.carbrand.example/"+general.locale+"/corse-clienti", false)
}
